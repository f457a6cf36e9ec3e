/*
 * Checks sign-out from the profile tab. The sign-out icon raises a confirmation sheet, and Cancel
 * must leave the basket, the session token and the activity stack untouched. Confirm must start
 * LoginActivity with CLEAR_TASK, finish the current activity, empty the basket and clear every
 * session entry. The basket is seeded with two items first so the two outcomes can be told apart.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;

import org.junit.Test;

public class SignOutTest extends ShopTestBase {

    @Test
    public void signOutAsksFirstThenClearsBasketAndSessionAndShowsLogin() throws Exception {
        Activity main = openProfile("09120000002");
        basket().clear();
        basket().insert(new CachedItem(1, 2, null), new CachedItem(4, 1, null));

        click(find(main, R.id.imgSignOut));
        click(sheet(main).getView().findViewById(R.id.btnCancel));
        assertEquals("cancel keeps the basket", 2, basket().getAll().size());
        assertTrue(new UserSession(app()).getToken().length() > 0);
        assertNull(shadowOf(app()).getNextStartedActivity());

        click(find(main, R.id.imgSignOut));
        click(sheet(main).getView().findViewById(R.id.btnConfirm));
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masking with the flag checks only that CLEAR_TASK is set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(main.isFinishing());
        assertEquals(0, basket().getAll().size());
        assertTrue(new UserSession(app()).getEntries().isEmpty());
    }

    private static ShowMessageSheet sheet(Activity main) {
        await("sign-out sheet", () -> shownSheet(main) != null);
        return shownSheet(main);
    }

    private static ShowMessageSheet shownSheet(Activity main) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // A sheet that is being removed or has no view yet is skipped, so the sheet dismissed
            // by Cancel cannot be returned for the second tap.
            if (f instanceof ShowMessageSheet && f.getView() != null && !f.isRemoving()) return (ShowMessageSheet) f;
        }
        return null;
    }
}
