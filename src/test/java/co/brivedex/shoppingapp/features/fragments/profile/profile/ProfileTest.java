/*
 * Drives the profile tab of the main screen in Robolectric. After opening it through openProfile,
 * it checks the shown name, city and amount, then clicks each entry in turn. An entry that starts
 * an activity is checked through the intent its click queued. An entry that swaps in a fragment is
 * awaited in the fragment manager and then backed out of, so the profile view is on screen again
 * before the next lookup through profile().
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.news.NewsFragment;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.shoppingapp.features.fragments.share.InviteFragment;

import org.junit.Test;

public class ProfileTest extends ShopTestBase {

    /** The profile tab's view. */
    public static android.view.View profile(Activity main) {
        // Scans the attached fragments for the first ProfileFragment and returns its root view, or
        // null when none is attached. click(main, id) dereferences this result, so a missing tab
        // fails there with a NullPointerException.
        return ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).map(f -> f.getView()).findFirst().orElse(null);
    }

    @Test
    public void profileShowsTheUserAndEachEntryOpensItsScreen() throws Exception {
        FragmentActivity main = (FragmentActivity) openProfile("09120000001");
        String shown = text(profile(main));
        assertTrue(shown, shown.contains("Sara Ahmadi") && shown.contains("Mashhad") && shown.contains("500,000"));

        opens(main, R.id.txtMessages, MessageActivity.class);
        opens(main, R.id.txtOrders, OrderListActivity.class);
        opens(main, R.id.txtFavorite, FavoriteActivity.class);
        opens(main, R.id.txtManageAddressList, ManageAddressActivity.class);
        opens(main, R.id.txtChat, ChatActivity.class);
        opens(main, R.id.layoutWallet, WalletActivity.class);
        opens(main, R.id.txtAbout, AboutUsActivity.class);
        // The three web entries all open WebActivity and differ only in the "url" extra, so the
        // extra is what tells them apart.
        assertEquals("guide", opens(main, R.id.txtGuide, WebActivity.class).getStringExtra("url"));
        assertEquals("rules", opens(main, R.id.txtRolls, WebActivity.class).getStringExtra("url"));
        assertEquals("contact", opens(main, R.id.txtSupport, WebActivity.class).getStringExtra("url"));

        pushes(main, R.id.layoutNews, NewsFragment.class);
        pushes(main, R.id.layoutArticle, CategoryLearnFragment.class);
        pushes(main, R.id.txtAddPeople, InviteFragment.class);
        pushes(main, R.id.imgEdit, ProfileEditFragment.class);
        click(main, R.id.txtCityName);
        await("the city sheet", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ChangeCitySheet));
    }

    private static void click(Activity main, int id) {
        click(profile(main).findViewById(id));
    }

    private static Intent opens(Activity main, int id, Class<? extends Activity> screen) {
        click(main, id);
        // Takes the next activity start recorded on this activity's shadow and removes it from the
        // queue, so each opens call sees only its own click. If the click started nothing, this is
        // null and the next line fails.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void pushes(FragmentActivity main, int id, Class<?> fragment) {
        click(main, id);
        // isInstance also accepts subclasses of the expected fragment.
        await(fragment.getSimpleName(), () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment::isInstance));
        // Back pops the pushed fragment, and idling the main looper runs that pending transaction.
        // The ProfileFragment's view is then current again before the next click.
        main.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
