/*
 * Walks the address list opened from the profile. It starts empty, two addresses are added through
 * NewAddressActivity, the first is edited, and the second is deleted after a confirm dialog. A
 * pause and resume then reloads the list to prove the changes were stored. save drives one form
 * from start to finish. controller waits for a given activity to be started and builds it from
 * that intent. sheetRows finds the city sheet's list by its fragment tag.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ManageAddressTest extends ShopTestBase {

    @Test
    public void addEditAndDeleteAddressesFromTheProfile() throws Exception {
        // Both location permissions are granted up front so the form does not stop to ask for
        // them.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ProfileTest.profile(openProfile("09121500041")).findViewById(R.id.txtManageAddressList).performClick();
        ActivityController<ManageAddressActivity> manage = controller(ManageAddressActivity.class);
        Activity list = manage.get();
        await("the empty list", () -> text(list.findViewById(R.id.empty_view)).contains(list.getString(R.string.addressEmpty)));

        // City index 0 is the first sheet row (Mashhad, per the check below), and index 1 is the
        // second (Tehran).
        save(manage, R.id.txtAdd, 0, "Mashhad, Koohsangi St, No. 5", "09121500041");
        save(manage, R.id.txtAdd, 1, "Tehran, Valiasr St, No. 90", "02188000000");
        await("two rows", () -> rows(list).getAdapter().getItemCount() == 2);
        String shown = text(rows(list));
        assertTrue(shown, shown.contains("Mashhad\nMashhad, Koohsangi St, No. 5") && shown.contains("Tehran\nTehran, Valiasr St"));

        // The edit button starts the form itself, so save gets 0 for the button, -1 to keep the
        // city and null to keep the phone.
        rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_edit).performClick();
        save(manage, 0, -1, "Mashhad, Koohsangi St, No. 7", null);
        await("the edit", () -> text(rows(list)).contains("Koohsangi St, No. 7"));

        rows(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_delete).performClick();
        // Idles first so the confirm dialog is shown before its button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await("the delete", () -> rows(list).getAdapter().getItemCount() == 1);
        // Pause and resume make the screen fetch the list again, so the check below sees what the
        // server kept.
        manage.pause().resume();
        await("the list reloaded", () -> !text(rows(list)).contains("Tehran") && text(rows(list)).contains("No. 7"));
    }

    /** Opens the address form (from the add button or an edit already clicked), fills it and saves. */
    private static void save(ActivityController<ManageAddressActivity> manage, int addButton, int city, String address, String phone) {
        // 0 means the form was already started by an earlier click.
        if (addButton != 0) manage.get().findViewById(addButton).performClick();
        ActivityController<NewAddressActivity> form = controller(NewAddressActivity.class);
        AppCompatActivity edit = form.get();
        if (city >= 0) {
            edit.findViewById(R.id.txtCity).performClick();
            // Waits until the sheet has a row at the chosen index.
            await("cities", () -> sheetRows(edit) != null && sheetRows(edit).getChildCount() > city);
            sheetRows(edit).getChildAt(city).findViewById(R.id.text).performClick();
            // Lets the city choice reach the form before the address is typed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) edit.findViewById(R.id.edtAddress)).setText(address);
        if (phone != null) ((EditText) edit.findViewById(R.id.edtPhone)).setText(phone);
        edit.findViewById(R.id.layer_next).performClick();
        await("the address saved", edit::isFinishing);
        // The form is finished and torn down before the list comes back, in the same order as on a
        // device.
        form.pause().stop().destroy();
        manage.pause().resume();
    }

    private static RecyclerView sheetRows(AppCompatActivity activity) {
        androidx.fragment.app.Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("CityListSheet");
        // Returns null while the sheet is not shown or its view is not yet made.
        return sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(R.id.recycler);
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.rvOrderAddress);
    }

    /**
     * Package-private so other tests in this package can reuse it.
     */
    static <T extends Activity> ActivityController<T> controller(Class<T> screen) {
        await(screen.getSimpleName(), () -> {
            // Peeking leaves the intent queued, so only the head of the queue is matched, and it
            // is taken only once it is the wanted screen.
            android.content.Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(screen.getName());
        });
        // Built from the started intent so its extras reach the screen.
        return Robolectric.buildActivity(screen, shadowOf(app()).getNextStartedActivity()).setup();
    }
}
