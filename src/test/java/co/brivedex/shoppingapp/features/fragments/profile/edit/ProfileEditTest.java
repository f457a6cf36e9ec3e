/*
 * Tests the profile edit form reached from the profile screen. It covers the order of validation
 * errors, the province and city sheets, gender, the Persian birth-date wheels, an avatar from the
 * gallery or the camera and its deletion, and a server refusal that keeps the form open. Each test
 * saves and then reopens the form with openEditor, which waits until a visible ProfileEditFragment
 * shows the expected mobile number, to check that the saved values come back from the server.
 * pick() opens a list sheet, taps a title and waits for the form field to show it. turn() moves
 * one date wheel by one step and reports its new value, so the expected birth date is built from
 * whatever the picker showed.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.CalenderView;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class ProfileEditTest extends ShopTestBase {

    @Test
    public void editedProfileIsSentAndSeenOnTheNextLoad() throws Exception {
        // Storage permissions are granted before the form opens so the avatar steps run with them
        // in place.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity main = (FragmentActivity) openProfile("09121500021");
        View form = openEditor(main, "09121500021");
        // A newly signed-in user starts with an empty name.
        assertEquals("", field(form, R.id.edtName));

        click(form.findViewById(R.id.cvEdit));
        // Saving with no province fails first with the province error, before the empty name is
        // checked.
        assertTrue(text(main.getWindow().getDecorView()).contains(main.getString(R.string.StateError)));
        pick(main, form, R.id.txtStates, ProvinceListSheet.class, "Khorasan Razavi");
        pick(main, form, R.id.txtCitys, CityStateListSheet.class, "Neyshabur");
        click(form.findViewById(R.id.cvEdit));
        // With province and city chosen, the next check refuses the empty name and puts the error
        // on the name field.
        assertEquals("an empty name is refused", main.getString(R.string.error_field_required),
                String.valueOf(((EditText) form.findViewById(R.id.edtName)).getError()));

        ((EditText) form.findViewById(R.id.edtName)).setText("Mina");
        ((EditText) form.findViewById(R.id.edtFamily)).setText("Rahimi");
        ((EditText) form.findViewById(R.id.edtEmail)).setText("mina@example.com");
        ((Spinner) form.findViewById(R.id.spProfileGender)).setSelection(1);
        click(form.findViewById(R.id.txtProfileBirth));
        // The calendar is a DialogFragment, so the test waits until it exists and its dialog has
        // been created.
        await("the calendar", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CalenderView && ((CalenderView) f).getDialog() != null));
        // The picker lives in the dialog's own window, so views are searched from that window's
        // decor view, not the form.
        View calendar = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CalenderView)
                .map(f -> ((CalenderView) f).getDialog().getWindow().getDecorView()).findFirst().get();
        // Wheel 0 is turned down and wheels 1 and 2 up, then the values are joined with slashes.
        // The expected date therefore follows the picker's starting date instead of a fixed one.
        String birth = turn(calendar, 0, false) + "/" + turn(calendar, 1, true) + "/" + turn(calendar, 2, true);
        click(calendar.findViewById(R.id.submit));
        await("the birth date", () -> birth.equals(field(form, R.id.txtProfileBirth)));

        click(form.findViewById(R.id.txtEditAvatar));
        Dialog attach = ShadowDialog.getLatestDialog();
        // The second attach option starts a gallery pick with ACTION_GET_CONTENT.
        click(((RecyclerView) attach.findViewById(R.id.lv_attach)).getChildAt(1));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A small file in the cache directory is returned as the picked image through its file
        // URI.
        File photo = new File(app().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Polls the editor's avatarPath field by reflection until it holds something other than an
        // empty string, meaning the picked image was accepted.
        await("the picked image", () -> {
            Object path = ReflectionHelpers.getField(editor(main), "avatarPath");
            return !"".equals(path);
        });

        click(form.findViewById(R.id.cvEdit));
        // After saving, the profile screen reloads and shows the new full name above the chosen
        // city.
        await("the profile reloaded", () -> ProfileTest.profile(main).isShown()
                && text(ProfileTest.profile(main)).contains("Mina Rahimi\nNeyshabur"));
        // The saved avatar is kept in the stored user session.
        assertNotNull(new UserSession(app()).getUserInfo().getUser().getAvatar());

        View again = openEditor(main, "09121500021");
        // Every saved value comes back in the reopened form, including the birth date built from
        // the wheels and gender selection 1 shown as "Female".
        assertEquals("Mina|Rahimi|mina@example.com|Khorasan Razavi|Neyshabur|" + birth + "|Female",
                field(again, R.id.edtName) + "|" + field(again, R.id.edtFamily) + "|" + field(again, R.id.edtEmail) + "|"
                        + field(again, R.id.txtStates) + "|" + field(again, R.id.txtCitys) + "|" + field(again, R.id.txtProfileBirth)
                        + "|" + ((Spinner) again.findViewById(R.id.spProfileGender)).getSelectedItem());
    }

    @Test
    public void aBadEmailIsRefusedAndTheAvatarComesFromTheCameraAndIsDeleted() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Sets the profile through the API before the UI opens, so the form must load these values
        // from the server.
        api(signIn("09121500022"), "users/update",
                "{\"first_name\":\"Ali\",\"last_name\":\"Navabi\",\"province_id\":2,\"city_id\":3,\"gender\":1}");
        FragmentActivity main = (FragmentActivity) openProfile("09121500022");
        View form = openEditor(main, "09121500022");
        assertEquals("Ali|Navabi|Tehran|Male", field(form, R.id.edtName) + "|" + field(form, R.id.edtFamily) + "|"
                + field(form, R.id.txtCitys) + "|" + ((Spinner) form.findViewById(R.id.spProfileGender)).getSelectedItem());
        ((EditText) form.findViewById(R.id.edtEmail)).setText("ali@");
        click(form.findViewById(R.id.cvEdit));
        // "ali@" fails the email check and the error appears on the email field.
        assertEquals(main.getString(R.string.error_Email_check), String.valueOf(((EditText) form.findViewById(R.id.edtEmail)).getError()));
        ((EditText) form.findViewById(R.id.edtEmail)).setText("");
        // a new province keeps the old city, which the server refuses: the form stays open with its message
        pick(main, form, R.id.txtStates, ProvinceListSheet.class, "Khorasan Razavi");
        click(form.findViewById(R.id.cvEdit));
        // The server's refusal message is shown in the window, and the next line checks the editor
        // is still open.
        await("the refusal", () -> text(main.getWindow().getDecorView()).contains("The city is not in that province"));
        assertNotNull(editor(main));
        // Choosing Tehran again restores a province that matches the stored city, so the later
        // saves are accepted.
        pick(main, form, R.id.txtStates, ProvinceListSheet.class, "Tehran");

        click(form.findViewById(R.id.txtEditAvatar));
        // The first attach option starts the camera with ACTION_IMAGE_CAPTURE.
        click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_attach)).getChildAt(0));
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The camera intent names an output URI. Registering bytes for it lets the app read a
        // "photo" there after the result.
        shadowOf(app().getContentResolver()).registerInputStream(output, new java.io.ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The result carries no data intent, because the image is read from the output URI given
        // to the camera.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        await("the photo", () -> !"".equals(ReflectionHelpers.getField(editor(main), "avatarPath")));
        click(form.findViewById(R.id.cvEdit));
        await("the avatar saved", () -> ProfileTest.profile(main).isShown()
                && new UserSession(app()).getUserInfo().getUser().getAvatar() != null);

        View again = openEditor(main, "09121500022");
        click(again.findViewById(R.id.txtDeletAvatar));
        // Deleting asks for confirmation, and the positive button confirms it.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        click(again.findViewById(R.id.cvEdit));
        // After saving, the session holds no avatar.
        await("the avatar deleted", () -> ProfileTest.profile(main).isShown()
                && new UserSession(app()).getUserInfo().getUser().getAvatar() == null);
    }

    /**
     * Waiting for the expected mobile number proves the form was filled from the loaded profile,
     * not just created.
     */
    private static View openEditor(FragmentActivity main, String mobile) {
        click(ProfileTest.profile(main).findViewById(R.id.imgEdit));
        await("the profile in the form", () -> editor(main) != null && editor(main).getView() != null
                && mobile.equals(field(editor(main).getView(), R.id.txtMobile)));
        return editor(main).getView();
    }

    /**
     * Only a visible ProfileEditFragment counts, so an instance that is hidden or being removed is
     * ignored; returns null if none is visible.
     */
    private static ProfileEditFragment editor(FragmentActivity main) {
        return (ProfileEditFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileEditFragment && f.isVisible()).findFirst().orElse(null);
    }

    /** Turns one wheel of the Persian date picker a step, as a swipe does; gives its new value. */
    private static int turn(View calendar, int wheel, boolean up) {
        // The wheel-th child of the persianDatePicker container is taken as one of its
        // NumberPicker wheels.
        NumberPicker picker = (NumberPicker) ((android.view.ViewGroup) calendar.findViewById(R.id.persianDatePicker)).getChildAt(wheel);
        // Calls NumberPicker's private changeValueByOne by reflection. Unlike setValue, this path
        // notifies the picker's value-change listener as a real one-step swipe does.
        ReflectionHelpers.callInstanceMethod(picker, "changeValueByOne", ReflectionHelpers.ClassParameter.from(boolean.class, up));
        return picker.getValue();
    }

    /**
     * Taps the form field, waits for the given sheet type and its row with the title, clicks it,
     * then waits until the field shows that title.
     */
    private static void pick(FragmentActivity main, View form, int field, Class<? extends DialogFragment> list, String title) {
        click(form.findViewById(field));
        RecyclerView rows = sheet(main, list).getView().findViewById(R.id.recycler);
        await(title, () -> text(rows).contains(title));
        clickText(rows, title);
        await(title + " chosen", () -> title.equals(field(form, field)));
    }

    /**
     * Reads the text of any TextView in the form, including read-only fields such as the province
     * and birth date.
     */
    private static String field(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /**
     * Waits until a sheet of the given type is shown, then looks it up again to return it.
     */
    private static <T extends DialogFragment> T sheet(FragmentActivity main, Class<T> type) {
        await(type.getSimpleName(), () -> shownSheet(main, type) != null);
        return shownSheet(main, type);
    }
}
