/*
 * Exercises MainActivity's shell: the five bottom-bar tabs, the toolbar title and visibility, the
 * basket badge, the first-run intro prompt, per-tab back stacks, back-to-exit and the toolbar menu
 * icon. startSignedIn seeds the local basket with two entries and signs in before opening the main
 * screen through the splash, so every test starts on the home tab. tab, menu and title are thin
 * helpers over MainActivity.bottomBar and the toolbar views. prompt detects the intro overlay by
 * walking the window's view tree with find.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.features.fragments.search.SearchFragment;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w400dp-h2000dp")
public class MainShellTest extends ShopTestBase {

    private MainActivity main;

    @Before
    public void startSignedIn() throws Exception {
        // The basket is cleared first so the badge counts only the two entries inserted next,
        // which is why it should read 2.
        basket().clear();
        basket().insert(new CachedItem(1, 2, null), new CachedItem(4, 1, null));
        signIn("09120000001");
        Robolectric.buildActivity(SplashScreen.class).setup();
        main = (MainActivity) next(MainActivity.class);
    }

    @Test
    public void tabsTitlesBadgeIntroAndBackStacks() {
        // The bar's first child holds one view per tab.
        assertEquals(5, ((ViewGroup) MainActivity.bottomBar.getChildAt(0)).getChildCount());
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(main.getString(R.string.home), title());
        TextView badge = MainActivity.bottomBar.findViewWithTag(2).findViewById(R.id.txtCntUnread);
        await("the basket badge", () -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
        assertTrue("intro shown on first run", prompt());
        // Showing the intro stores firstRuns as false in the default preferences, which is what
        // keeps it from showing on a later launch.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("firstRuns", true));

        Class<?>[] roots = {HomeFragment.class, CategoryFragment.class, BasketFragment.class, SearchFragment.class, ProfileFragment.class};
        int[] titles = {R.string.home, R.string.category, R.string.basket, R.string.searchTitle, R.string.noHeader};
        // Walks the tabs from 4 down to 0 so each click changes the tab and the loop ends on home;
        // only the profile tab (4) hides the toolbar.
        for (int i = 4; i >= 0; i--) {
            tab(i);
            assertTrue(roots[i].getSimpleName(), roots[i].isInstance(shown(main)));
            assertEquals(main.getString(titles[i]), title());
            assertEquals(i == 4 ? View.GONE : View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
        }

        // the category tab keeps its own stack while another tab is shown
        tab(1);
        RecyclerView groups = main.findViewById(R.id.rvCategory);
        await("the groups", () -> groups.getChildCount() == 3);
        groups.findViewHolderForAdapterPosition(0).itemView.performClick(); // Fruit has children
        await("sub-groups", () -> shown(main) instanceof SubCategoryFragment);
        // Switching to search and back must keep the category tab's pushed sub-category screen.
        tab(3);
        tab(1);
        assertTrue(shown(main) instanceof SubCategoryFragment);
        main.onBackPressed();
        assertTrue(shown(main) instanceof CategoryFragment);
        main.onBackPressed(); // at the tab root: back to the tab shown before
        assertTrue(shown(main) instanceof SearchFragment);
    }

    @Test
    public void backAtTheLastRootAsksOnceThenExitsAndTheIntroIsNotShownAgain() {
        // On the home root the first back only shows the exit hint and leaves the activity
        // running; the second back finishes it.
        main.onBackPressed();
        await("the exit hint", () -> text(main.getWindow().getDecorView()).contains(main.getString(R.string.double_backpres)));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // Launches again in the same test, and the stored firstRuns flag keeps the intro away.
        Robolectric.buildActivity(SplashScreen.class).setup();
        main = (MainActivity) next(MainActivity.class);
        assertFalse("intro only once", prompt());
    }

    @Test
    public void theMenuIconGoesBackOnPushedScreensElseOpensTheProfileAndTheSelectedTabClearsItsStack() {
        tab(1);
        RecyclerView groups = main.findViewById(R.id.rvCategory);
        await("the groups", () -> groups.getChildCount() == 3);
        groups.findViewHolderForAdapterPosition(1).itemView.performClick(); // Vegetables: a leaf
        await("its products", () -> shown(main) instanceof ProductFragment);
        // The title combines the product string with the chosen group's name, here "Vegetables".
        assertEquals(main.getString(R.string.product) + " Vegetables", title());
        menu(); // a back arrow here
        assertTrue(shown(main) instanceof CategoryFragment);

        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("sub-groups", () -> shown(main) instanceof SubCategoryFragment);
        RecyclerView subGroups = shown(main).getView().findViewById(R.id.rvSubCategory);
        await("Citrus", () -> subGroups.getChildCount() == 2);
        subGroups.getChildAt(0).performClick();
        await("citrus products", () -> shown(main) instanceof ProductFragment);
        tab(1); // the tab already shown: back to its root at once
        assertTrue(shown(main) instanceof CategoryFragment);
        menu(); // the menu icon at a root opens the profile
        assertTrue(shown(main) instanceof ProfileFragment);
    }

    private void menu() {
        main.findViewById(R.id.toolbar_menu).performClick();
        await("the menu icon", () -> true);
    }

    private void tab(int index) {
        MainActivity.bottomBar.findViewWithTag(index).performClick();
        await("tab " + index, () -> true);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * True when any view in the window has a class name containing "materialtaptargetprompt".
     */
    private boolean prompt() {
        return find((ViewGroup) main.getWindow().getDecorView());
    }

    /**
     * Searches depth first and returns on the first match; a tree without such a view gives false.
     */
    private static boolean find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getClass().getName().contains("materialtaptargetprompt")) return true;
            if (child instanceof ViewGroup && find((ViewGroup) child)) return true;
        }
        return false;
    }
}
