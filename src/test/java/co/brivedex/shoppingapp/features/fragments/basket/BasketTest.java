/*
 * Tests the basket tab of MainActivity against the local BasketDao and the server's pricing.
 * fillBasket() signs in and stores three items before each test, and openBasket() opens the tab
 * through the splash screen and waits until each stored item has a row and a priced total.
 * screen() confines lookups to the basket fragment's own views. The tests cover pricing, changing
 * counts, order limits, out-of-stock items, deleting in edit mode, going to payment, and the empty
 * basket.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.BasketDao;
import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.ShowMsgDeleteBasketSheet;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall window lets the RecyclerView lay out every row, so the child counts equal the number of
 * items.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class BasketTest extends ShopTestBase {

    /**
     * The basket field is the local store whose counts each test checks after clicks on the
     * screen.
     */
    private BasketDao basket;
    private MainActivity main;

    @Before
    public void fillBasket() throws Exception {
        // The basket is cleared and refilled before each test, so every test starts from the same
        // items. The first number of each item is its id and the second its count, as the getCount
        // checks confirm.
        signIn("09120000001");
        basket = basket();
        basket.clear();
        // Orange 45 000 -10%, Tangerine 38 000, Yogurt 65 000 -20% +9% tax
        basket.insert(new CachedItem(1, 2, null), new CachedItem(2, 3, null), new CachedItem(7, 2, null));
    }

    private View openBasket() {
        showBasketTab();
        // The basket is ready when the rows match the stored items and the total starts with a
        // non-zero digit, which means pricing has come back.
        await("the basket rows", () -> screen() != null && rows().getChildCount() == basket.getAll().size()
                && total().matches("[1-9].*"));
        return screen();
    }

    private void showBasketTab() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        main = (MainActivity) next(MainActivity.class);
        // The bottom-navigation item tagged 2 is the basket tab.
        main.findViewById(R.id.bottomNavigation).findViewWithTag(2).performClick();
    }

    /** The basket tab's own views (the hidden home tab has views with the same ids). */
    private View screen() {
        // Null is returned until the basket fragment is added, which is why the waits check
        // screen() != null first.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof BasketFragment) return f.getView();
        return null;
    }

    private RecyclerView rows() {
        return screen().findViewById(R.id.rvProduct);
    }

    /**
     * A missing title throws rather than returning null, so a failure names the product.
     */
    private View row(String title) {
        for (int i = 0; i < rows().getChildCount(); i++) {
            View row = rows().getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtTitle)).getText().toString().equals(title)) return row;
        }
        throw new AssertionError("no row " + title);
    }

    private String total() {
        return ((TextView) screen().findViewById(R.id.txtTotalPrice)).getText().toString();
    }

    @Test
    public void basketIsPricedChangedDeletedAndSentToPayment() {
        openBasket();
        // 2 x 40 500 + 3 x 38 000 + 2 x (52 000 + 4 680)
        assertTrue(total(), total().startsWith("308,360"));
        // The discounts are 2 × 4,500 on Orange and 2 × 13,000 on Yogurt, giving 35,000.
        assertTrue(text(screen().findViewById(R.id.txtOffPrice)), text(screen().findViewById(R.id.txtOffPrice)).startsWith("35,000"));
        assertEquals(app().getString(R.string.payblePriceTax) + "\n", text(screen().findViewById(R.id.txtPriceSubText)));

        row("Tangerine").findViewById(R.id.imgPluse).performClick();
        // One more Tangerine adds 38,000 (308,360 + 38,000 = 346,360), and the stored count rises
        // from 3 to 4.
        await("repriced after +", () -> total().startsWith("346,360"));
        assertEquals(4, basket.getCount(2), 0);
        row("Orange").findViewById(R.id.imgMinus).performClick();
        // One fewer Orange removes 40,500 (346,360 − 40,500 = 305,860), leaving a count of 1.
        await("repriced after -", () -> total().startsWith("305,860"));
        assertEquals(1, basket.getCount(1), 0);

        screen().findViewById(R.id.txtEditBasket).performClick();
        await("edit rows", () -> row("Tangerine").findViewById(R.id.cbSelect) != null);
        ((CheckBox) row("Tangerine").findViewById(R.id.cbSelect)).setChecked(true);
        ((CheckBox) row("Yogurt 900 g").findViewById(R.id.cbSelect)).setChecked(true);
        screen().findViewById(R.id.txtDoneEditBasket).performClick();
        await("the delete sheet", () -> sheet() != null);
        sheet().getView().findViewById(R.id.btnConfirm).performClick();
        // Only Orange is left, at 1 × 40,500.
        await("the rest repriced", () -> rows().getChildCount() == 1 && total().startsWith("40,500"));
        assertEquals(1, basket.getAll().size());
        assertEquals(1, basket.getAll().get(0).getId());

        // The payment screen receives the same 40,500 total.
        screen().findViewById(R.id.layerPayment).performClick();
        PaymentActivity payment = (PaymentActivity) next(PaymentActivity.class);
        assertTrue(text(payment.findViewById(R.id.txtTotalPrice)).startsWith("40,500"));
    }

    private ShowMsgDeleteBasketSheet sheet() {
        // The confirmation sheet is found by its fragment tag.
        return (ShowMsgDeleteBasketSheet) main.getSupportFragmentManager().findFragmentByTag("ShowMsgDeleteBasketSheet");
    }

    @Test
    public void plusStopsAtTheOrderMaximumAndMinusToZeroDropsTheRow() {
        basket.clear();
        // Yogurt may be ordered 6 at most
        basket.insert(new CachedItem(7, 6, null), new CachedItem(2, 1, null));
        openBasket();
        row("Yogurt 900 g").findViewById(R.id.imgPluse).performClick();
        // At the order maximum of 6, plus shows cantCountMore and the stored count stays 6.
        assertEquals(app().getString(R.string.cantCountMore), ShadowToast.getTextOfLatestToast());
        assertEquals(6, basket.getCount(7), 0);
        // The next click waits until the count text no longer shows the loading string.
        await("the basket priced again", () -> !text(screen().findViewById(R.id.txtCountBasket)).startsWith(app().getString(R.string.loading)));

        row("Tangerine").findViewById(R.id.imgMinus).performClick();
        // Tangerine going from 1 to 0 removes its row, leaving 6 × 56,680 = 340,080.
        await("one row left", () -> rows().getChildCount() == 1 && total().startsWith("340,080"));
        assertEquals(1, basket.getAll().size());
    }

    @Test
    public void editRowsPlusWithinStockAndPlusThenMinusKeepTheCount() {
        basket.clear();
        // Cucumber is out of stock, so the server lowers its count to 0
        basket.insert(new CachedItem(5, 1, null), new CachedItem(2, 3, null));
        showBasketTab();
        await("both rows", () -> screen() != null && rows().getChildCount() == 2 && total().matches("[1-9].*"));
        screen().findViewById(R.id.txtEditBasket).performClick();
        await("edit rows", () -> row("Cucumber").findViewById(R.id.cbSelect) != null);
        row("Cucumber").findViewById(R.id.imgPluse).performClick();
        // Plus on an out-of-stock item leaves its count at 0.
        assertEquals(0, basket.getCount(5), 0);
        row("Tangerine").findViewById(R.id.imgPluse).performClick();
        row("Tangerine").findViewById(R.id.imgMinus).performClick();
        assertEquals(3, basket.getCount(2), 0);
        // A plus followed by a minus leaves both the stored count and the row's count field at 3.
        assertEquals("3\n", text(row("Tangerine").findViewById(R.id.edtCnts)));
    }

    @Test
    public void emptyBasketHasNothingToPay() {
        basket.clear();
        showBasketTab();
        await("the empty basket", () -> screen() != null && text(screen()).contains(app().getString(R.string.basketEmpty)));
        click(screen().findViewById(R.id.layerPayment));
        // An empty basket shows selectProduct instead of opening payment.
        assertTrue(text(main.getWindow().getDecorView()).contains(app().getString(R.string.selectProduct)));
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }
}
