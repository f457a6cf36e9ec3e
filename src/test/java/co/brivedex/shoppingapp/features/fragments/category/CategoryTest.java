/*
 * Tests the category tab from group list to product list, including sub-groups, sorting, paging,
 * local search, basket buttons and the bottom-bar badge. Before each test the basket is cleared, a
 * user signs in, the splash screen starts MainActivity, the tab tagged 1 is tapped, and the test
 * waits for three groups. The helpers re-read the shown fragment's RecyclerView on every call, so
 * they keep working after navigation. Constants.pageSizeLarge is static and shared across tests;
 * one test lowers it to force paging, and the @After method puts it back to 15.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A narrow, very tall screen keeps every row of these short lists attached as a child, which
 * names(), tap() and row() need.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class CategoryTest extends ShopTestBase {

    private MainActivity main;

    @Before
    public void openCategories() throws Exception {
        // Cleared before the screens open so the badge and basket counts start at zero.
        basket().clear();
        signIn("09120000002");
        Robolectric.buildActivity(SplashScreen.class).setup();
        main = (MainActivity) next(MainActivity.class);
        // The bottom-bar tab tagged 1 opens the categories.
        MainActivity.bottomBar.findViewWithTag(1).performClick();
        await("the groups", () -> list(R.id.rvCategory).getChildCount() == 3);
    }

    @After
    public void pageSize() {
        // The page size is a static field and would otherwise carry over to later tests in the
        // same run. Left at 1, for example, every product list would load one item per request.
        Constants.pageSizeLarge = 15;
    }

    @Test
    public void groupToSubGroupToProductsSortedPagedFilteredAndAddedToTheBasket() {
        assertEquals("Fruit|Vegetables|Groceries", names(R.id.rvCategory));
        tap(R.id.rvCategory, "Fruit");
        await("sub-groups", () -> shown(main) instanceof SubCategoryFragment && list(R.id.rvSubCategory).getChildCount() == 2);
        assertEquals("Citrus|Apples and pears", names(R.id.rvSubCategory));
        Constants.pageSizeLarge = 1; // one product a page, so the list pages as it scrolls
        tap(R.id.rvSubCategory, "Citrus");
        // With one product a page, seeing two children proves the second page was fetched as the
        // list scrolled.
        await("both pages", () -> shown(main) instanceof ProductFragment && list(R.id.rvProduct).getChildCount() == 2);
        assertEquals("Orange|Tangerine", names(R.id.rvProduct));
        assertEquals(main.getString(R.string.product) + " Citrus", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());

        // Restored before sorting so the re-sorted list arrives in one page of up to 15.
        Constants.pageSizeLarge = 15;
        shown(main).getView().findViewById(R.id.txtSort).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rbPrice).performClick(); // cheapest first: Tangerine 38 000, Orange 40 500
        await("price order", () -> names(R.id.rvProduct).equals("Tangerine|Orange"));

        ((EditText) shown(main).getView().findViewById(R.id.edtSearch)).setText("ORA");
        // "ORA" matches "Orange" whatever the case, and only one row stays.
        await("the local filter", () -> names(R.id.rvProduct).equals("Orange"));
        ((EditText) shown(main).getView().findViewById(R.id.edtSearch)).setText("");
        await("the whole list", () -> list(R.id.rvProduct).getChildCount() == 2);

        // The basket badge sits on the bottom-bar tab tagged 2.
        TextView badge = MainActivity.bottomBar.findViewWithTag(2).findViewById(R.id.txtCntUnread);
        row("Orange").findViewById(R.id.imgBasket).performClick();
        row("Orange").findViewById(R.id.imgPluse).performClick();
        row("Tangerine").findViewById(R.id.imgBasket).performClick();
        // Orange is added and raised to 2 and Tangerine is added, making 3 units but 2 products.
        // The badge shows "2", so it counts products.
        await("the badge", () -> "2".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);
        // Product 1 is Orange with 2 units and product 2 is Tangerine with 1; the delta of 0
        // demands exact counts.
        assertEquals(2, basket().getCount(1), 0);
        assertEquals(1, basket().getCount(2), 0);
        // Minus at a count of 1 removes Tangerine from the basket instead of leaving 0, so one
        // entry remains and Orange keeps 2.
        row("Tangerine").findViewById(R.id.imgMinus).performClick();
        assertEquals(1, basket().getAll().size());
        assertEquals("2", ((TextView) row("Orange").findViewById(R.id.edtCnts)).getText().toString());
        await("the badge", () -> "1".contentEquals(badge.getText()));
        row("Orange").findViewById(R.id.imgMinus).performClick();
        row("Orange").findViewById(R.id.imgMinus).performClick();
        assertEquals(0, basket().getAll().size());
        // Two minus taps take Orange from 2 to removed, and an empty basket hides the badge rather
        // than showing 0.
        await("no badge", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void aLeafGroupOpensItsProductsAndPlusStopsAtTheOrderLimit() {
        tap(R.id.rvCategory, "Groceries");
        // Groceries has one sub-group; back returns to the groups so Vegetables can be tapped.
        await("Dairy", () -> shown(main) instanceof SubCategoryFragment && list(R.id.rvSubCategory).getChildCount() == 1);
        main.onBackPressed();
        tap(R.id.rvCategory, "Vegetables"); // no sub-groups: straight to its products
        await("vegetables", () -> shown(main) instanceof ProductFragment && list(R.id.rvProduct).getChildCount() == 2);
        assertEquals("Tomato|Cucumber", names(R.id.rvProduct));
        assertTrue(text(row("Cucumber")).contains(main.getString(R.string.emptyProduct))); // out of stock
        // An out-of-stock product gets no basket button, so it cannot be added.
        assertEquals(View.GONE, row("Cucumber").findViewById(R.id.imgBasket).getVisibility());

        row("Tomato").findViewById(R.id.imgBasket).performClick();
        // One add plus 20 plus taps would give 21 units. The count stops at 20, and the refused
        // tap raises the toast checked below.
        for (int i = 0; i < 20; i++) row("Tomato").findViewById(R.id.imgPluse).performClick();
        assertEquals(20, basket().getCount(4), 0); // Tomato: at most 20 an order
        assertEquals(main.getString(R.string.cantCountMore), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Looks the list up in the currently shown fragment on every call, so it never holds a view
     * from a screen that has been left.
     */
    private RecyclerView list(int id) {
        return shown(main).getView().findViewById(id);
    }

    /**
     * Joins the titles of the attached rows with "|", in layout order.
     */
    private String names(int id) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list(id).getChildCount(); i++) {
            out.append(i > 0 ? "|" : "").append(((TextView) list(id).getChildAt(i).findViewById(R.id.txtTitle)).getText());
        }
        return out.toString();
    }

    /**
     * Clicks the first attached row whose title equals the name exactly; fails if none does.
     */
    private void tap(int id, String name) {
        for (int i = 0; i < list(id).getChildCount(); i++) {
            View row = list(id).getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtTitle)).getText().toString().equals(name)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /**
     * Searches only the product list, by exact title.
     */
    private View row(String name) {
        for (int i = 0; i < list(R.id.rvProduct).getChildCount(); i++) {
            View row = list(R.id.rvProduct).getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtTitle)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }
}
