/*
 * Drives the registration screen shown after an OTP sign-in and checks what the server saved. The
 * first test picks the province, city, region and user group from bottom sheets, types a name and
 * a referral code, submits, expects MainActivity, then reads the profile back through the API. The
 * second test checks the refusals: a city sheet that will not open before a province, an empty
 * name, and an unknown referral code, after which no activity is started. open(), pick(),
 * sheetList() and row() locate the open dialog fragment's list and the row carrying a given title.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterTest extends ShopTestBase {

    @Test
    public void newUserPicksPlaceAndGroupFromTheSheetsAndRegistersIntoMain() throws Exception {
        // The token is kept so the saved profile can be fetched after registering, and the same
        // number is passed to open() so the screen registers this signed-in user.
        String token = signIn("09351110002");
        OtpCodeWithRegister screen = open("09351110002");
        // The province is picked first, because the second test shows the city sheet will not open
        // until a province is chosen.
        pick(screen, R.id.txtLoginState, "Khorasan Razavi");
        pick(screen, R.id.txtLoginCity, "Mashhad");
        pick(screen, R.id.txtLoginZone, "Region 9");
        pick(screen, R.id.txtLoginUserGroup, "Restaurant");
        ((EditText) find(screen, R.id.nameFamilyText)).setText("Nima Rahimi");
        ((EditText) find(screen, R.id.regentCodeText)).setText("BR1001");
        click(find(screen, R.id.submit));
        next(MainActivity.class);
        // The profile answer nests the user under results.user, and each picked value comes back
        // as an object with a title.
        JsonObject user = JsonParser.parseString(api(token, "users/profile", null)).getAsJsonObject()
                .getAsJsonObject("results").getAsJsonObject("user");
        // The full name typed into nameFamilyText is expected back in last_name as a whole.
        assertEquals("Nima Rahimi", user.get("last_name").getAsString());
        assertEquals("Khorasan Razavi", user.getAsJsonObject("province").get("title").getAsString());
        assertEquals("Mashhad", user.getAsJsonObject("city").get("title").getAsString());
        // The referral code is expected to resolve to the referring user, whose first name is
        // compared here, rather than being stored as plain text.
        assertEquals("Sara", user.getAsJsonObject("reagent").get("first_name").getAsString());
        assertEquals("Region 9", user.getAsJsonObject("region").get("title").getAsString());
        assertEquals("Restaurant", user.getAsJsonArray("user_groups").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void cityWaitsForAProvinceAndAnEmptyNameOrUnknownReferralIsRefused() throws Exception {
        signIn("09351110003");
        OtpCodeWithRegister screen = open("09351110003");
        click(find(screen, R.id.txtLoginCity));
        // sheetList() returns null when no dialog fragment is added, so null proves the click
        // opened no sheet.
        assertNull("no city sheet before a province", sheetList(screen));
        click(find(screen, R.id.submit));
        // The name is still empty, so submitting shows the nameFamilyError text somewhere in the
        // window.
        assertTrue(text(screen.getWindow().getDecorView()).contains(screen.getString(R.string.nameFamilyError)));
        ((EditText) find(screen, R.id.nameFamilyText)).setText("Nima Rahimi");
        ((EditText) find(screen, R.id.regentCodeText)).setText("NOPE");
        click(find(screen, R.id.submit));
        // The referral code is judged by the server, so its refusal is awaited rather than
        // asserted at once.
        await("refusal", () -> text(screen.getWindow().getDecorView()).contains("The referral code is not valid"));
        // No started activity means registration did not move on to the main screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /**
     * The number travels in the "PhoneNumberTag" extra, and setup() takes the activity through
     * create, start and resume.
     */
    private static OtpCodeWithRegister open(String mobile) {
        return Robolectric.buildActivity(OtpCodeWithRegister.class,
                new Intent(app(), OtpCodeWithRegister.class).putExtra("PhoneNumberTag", mobile)).setup().get();
    }

    /** Opens the field's sheet, clicks the row with this title and waits for the screen to show it. */
    private static void pick(OtpCodeWithRegister screen, int field, String title) {
        click(find(screen, field));
        // Rows arrive after the sheet loads its data, so this waits until a row with the title
        // exists.
        await(title + " in its sheet", () -> row(sheetList(screen), title) != null);
        // The loading cover is found through the list's root view, because it sits in the sheet's
        // layout outside the list.
        assertEquals("the sheet's loading cover is off", View.GONE, sheetList(screen).getRootView().findViewById(R.id.layout_loading).getVisibility());
        row(sheetList(screen), title).performClick();
        // A pick is complete only when the field's TextView shows the chosen title.
        await(title + " picked", () -> ((TextView) screen.findViewById(field)).getText().toString().equals(title));
    }

    private static ViewGroup sheetList(OtpCodeWithRegister screen) {
        // The first added dialog fragment that has a view is taken as the open sheet, which
        // assumes only one sheet is shown at a time.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null) return f.getView().findViewById(R.id.recycler);
        }
        return null;
    }

    private static View row(ViewGroup list, String title) {
        // The null check lets callers pass sheetList()'s result directly, and the row's TextView,
        // which is what gets clicked, is returned rather than the row container.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text);
            if (text != null && title.contentEquals(text.getText())) return text;
        }
        return null;
    }
}
