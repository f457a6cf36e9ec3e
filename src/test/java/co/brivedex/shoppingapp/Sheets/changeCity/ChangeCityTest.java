/*
 * Walks the profile's change-city sheet. Confirming, or opening the city list, with no province
 * chosen shows a toast, and changing the province drops the city already picked. A full
 * province-then-city choice reaches the server and the saved session. The pick and sheet helpers
 * wait on the main looper until each sheet and list has loaded before clicking.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChangeCityTest extends ShopTestBase {

    @Test
    public void provinceThenCityIsSentAndTheProfileShowsIt() throws Exception {
        FragmentActivity main = (FragmentActivity) openProfile("09121500031");
        TextView city = ProfileTest.profile(main).findViewById(R.id.txtCityName);
        assertEquals(main.getString(R.string.selectCity), city.getText().toString());
        city.performClick();
        View sheet = sheet(main, ChangeCitySheet.class).getView();

        click(sheet.findViewById(R.id.btnConfirm));
        assertEquals(main.getString(R.string.StateError), ShadowToast.getTextOfLatestToast());
        click(sheet.findViewById(R.id.txtCitys));
        assertEquals(main.getString(R.string.StateError), ShadowToast.getTextOfLatestToast());

        pick(main, sheet, R.id.txtStates, ProvinceListSheet.class, "Khorasan Razavi");
        pick(main, sheet, R.id.txtCitys, CityStateListSheet.class, "Neyshabur");
        // Choosing another province after a city clears that city, so confirm shows CityError.
        pick(main, sheet, R.id.txtStates, ProvinceListSheet.class, "Tehran");
        click(sheet.findViewById(R.id.btnConfirm));
        assertEquals("a new province needs a new city", main.getString(R.string.CityError), ShadowToast.getTextOfLatestToast());
        pick(main, sheet, R.id.txtCitys, CityStateListSheet.class, "Tehran");
        click(sheet.findViewById(R.id.btnConfirm));

        // A new UserSession on each poll reads the user as the app last saved it.
        await("the new city from the server", () -> {
            UserSession session = new UserSession(app());
            return session.getUserInfo().getUser().getCity() != null
                    && "Tehran".equals(session.getUserInfo().getUser().getCity().getTitle());
        });
    }

    private static void pick(FragmentActivity main, View sheet, int field, Class<? extends DialogFragment> list, String title) {
        click(sheet.findViewById(field));
        DialogFragment shown = sheet(main, list);
        RecyclerView rows = shown.getView().findViewById(R.id.recycler);
        await(title, () -> text(rows).contains(title));
        // Only rows the RecyclerView has laid out are its children, so the title must be among the
        // rows shown; every row with exactly that title is clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.text);
            if (row.getText().toString().equals(title)) click(row);
        }
        // The field shows the title once the choice from the list sheet has been applied.
        await(title + " chosen", () -> ((TextView) sheet.findViewById(field)).getText().toString().equals(title));
    }

    private static <T extends DialogFragment> T sheet(FragmentActivity main, Class<T> type) {
        // shownSheet counts a sheet only once its view exists, so callers can use getView right
        // away.
        await(type.getSimpleName(), () -> shownSheet(main, type) != null);
        return shownSheet(main, type);
    }
}
