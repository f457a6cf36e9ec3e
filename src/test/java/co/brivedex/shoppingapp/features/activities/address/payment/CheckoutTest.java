/*
 * Drives the checkout flow under Robolectric against the local shop server. Each test signs in and
 * empties the Room basket, inserts CachedItem rows, and starts from SplashScreen. It then opens
 * the basket tab and goes on to PaymentActivity. There it picks an address, a delivery time and a
 * payment type through the app's sheets and confirms. Results are checked on screen, through the
 * server's API (order details, wallet balance) and in the basket. The fields main, pay, payShown
 * and opened carry state between the helpers: checkout and pay set the screens, started sets
 * opened, and order reads the order whose id opened carries.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.Sheets.TimeListSheet;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp.util.AppUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen lets lists lay out more rows, since text and clickText search only views that
 * exist.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class CheckoutTest extends ShopTestBase {

    /**
     * The signed-in user's token, used for the direct API calls that prepare or check server
     * state.
     */
    private String token;
    private MainActivity main;
    private PaymentActivity pay;
    /**
     * Kept so tests can drive PaymentActivity's lifecycle, by stopping and destroying it or
     * recreating it.
     */
    private ActivityController<PaymentActivity> payShown;
    /**
     * The intent last matched by started; an order screen's intent carries the new order's id in
     * the "int" extra.
     */
    private Intent opened;

    @Before
    public void signedIn() throws Exception {
        token = signIn("09120000001");
        // The basket is emptied so only the rows a test inserts are priced.
        basket().clear();
    }

    /** From the start: the basket tab prices the rows, "payment" opens the checkout. */
    private PaymentActivity checkout(CachedItem... items) {
        // Rows go in before SplashScreen starts, so the basket tab finds them on its first load.
        basket().insert(items);
        Robolectric.buildActivity(SplashScreen.class).setup();
        main = (MainActivity) next(MainActivity.class);
        // The bottom-navigation view tagged 2 is clicked; pay then waits for a BasketFragment to
        // appear.
        main.findViewById(R.id.bottomNavigation).findViewWithTag(2).performClick();
        return pay();
    }

    /** From the basket tab: "payment" opens the checkout once the rows are priced. */
    private PaymentActivity pay() {
        // The total must start with a digit from 1 to 9, so an empty or zero total keeps the wait
        // going until pricing is done. The (?s) flag lets the pattern cross the newline that text
        // appends.
        await("the priced basket", () -> basketTab() != null && text(basketTab().findViewById(R.id.txtTotalPrice)).matches("(?s)[1-9].*"));
        // layerPayment starts PaymentActivity; Robolectric only records the start, so the activity
        // is built here from the recorded intent.
        basketTab().findViewById(R.id.layerPayment).performClick();
        payShown = Robolectric.buildActivity(PaymentActivity.class, nextIntent(PaymentActivity.class)).setup();
        pay = payShown.get();
        // Checkout counts as ready once at least one address row exists and the wallet price shows
        // a digit; unlike the basket total, zero is allowed here.
        await("addresses and wallet", () -> ((RecyclerView) pay.findViewById(R.id.rvAddress)).getAdapter().getItemCount() > 0
                && text(pay.findViewById(R.id.txtWalletPrice)).matches("(?s)[0-9].*"));
        return pay;
    }

    /** The screen checks the choice 50 ms after the payment-type sheet posts it; the paused clock is moved on. */
    private static boolean later() {
        // Idling 60 ms moves the paused clock past the screen's 50 ms check. Returning true lets
        // this sit inside an await condition joined by &&, so it runs on every poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        return true;
    }

    /** The next activity the app started with that class name (or that action), skipping others. */
    private Intent started(String target) {
        // Intents that match neither the class name nor, when they have no component, the action
        // are taken off the queue and lost; a match is also kept in opened.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; )
            if (target.equals(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction())) return opened = i;
        // Null means the queue ran dry without a match.
        return null;
    }

    private JsonObject order(int id) throws Exception {
        // A GET, as api sends when json is null; the order sits under results.order.
        return JsonParser.parseString(api(token, "shop/orders/" + id + "/view", null)).getAsJsonObject()
                .getAsJsonObject("results").getAsJsonObject("order");
    }

    @Test
    public void cashOrderWithNewAddressAndDeliveryTimeIsRegisteredAndOpened() throws Exception {
        // 2 x Orange 40 500 + 3 x Tangerine 38 000 = 195 000, delivery 15 000
        checkout(new CachedItem(1, 2, null), new CachedItem(2, 3, null));

        // The new address is added through NewAddressActivity, whose save makes the checkout list
        // it.
        click(pay.findViewById(R.id.txtAddNewAddress));
        NewAddressActivity add = (NewAddressActivity) next(NewAddressActivity.class);
        ((EditText) add.findViewById(R.id.edtAddress)).setText("Mashhad, Kuhsangi St, No. 5");
        ((EditText) add.findViewById(R.id.edtPhone)).setText("09120000001");
        click(add.findViewById(R.id.txtCity));
        // The city sheet fills its list asynchronously, so the click is retried inside the wait
        // until a row with that text exists.
        await("a city picked", () -> shownSheet(add, CityListSheet.class) != null && clickText(shownSheet(add, CityListSheet.class).getView(), "Mashhad"));
        await("the city shown", () -> text(add.findViewById(R.id.txtCity)).contains("Mashhad"));
        // Saving returns to the checkout, whose address list reloads with the new row.
        add.findViewById(R.id.layer_next).performClick();
        await("the list reloaded", () -> text(pay.findViewById(R.id.rvAddress)).contains("Kuhsangi"));

        clickText(pay.findViewById(R.id.rvAddress), "Kuhsangi");
        // Choosing the address adds delivery: 195 000 + 15 000 = 210 000, shown with comma
        // grouping; the assert message shows the actual text.
        assertTrue(text(pay.findViewById(R.id.txtTotalPrice)), text(pay.findViewById(R.id.txtTotalPrice)).startsWith("210,000"));

        click(pay.findViewById(R.id.timeLayout));
        // Same retry-in-the-wait pattern as for the city.
        await("a time picked", () -> shownSheet(pay, TimeListSheet.class) != null && clickText(shownSheet(pay, TimeListSheet.class).getView(), "Today 17:00-20:00"));
        await("the time shown", () -> text(pay.findViewById(R.id.txtTime)).contains("Today 17:00-20:00"));

        click(pay.findViewById(R.id.layoutPayment));
        await("cash picked", () -> shownSheet(pay, PaymentTypeSheet.class) != null
                && clickText(shownSheet(pay, PaymentTypeSheet.class).getView(), pay.getString(R.string.cashPayment)));
        // later() advances the clock on each poll, so the screen's delayed check of the cash
        // choice runs and the confirm sheet can appear.
        await("the confirm sheet", () -> later() && shownSheet(pay, ShowMessageSheet.class) != null);
        shownSheet(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnConfirm).performClick();

        // Confirming places the order, and the app then starts OrderDetailActivity with the order
        // id.
        await("the order opened", () -> started(OrderDetailActivity.class.getName()) != null);
        JsonObject order = order(opened.getIntExtra("int", 0));
        assertEquals("Cash on delivery", order.getAsJsonObject("pay_type").get("title").getAsString());
        assertEquals("Mashhad, Kuhsangi St, No. 5", order.getAsJsonObject("address").get("address").getAsString());
        assertEquals("Today 17:00-20:00", order.get("delivery_time").getAsString());
        // The server's payable price equals the total the screen showed, 210000.
        assertEquals("210000", order.get("payable_price").getAsString());
        // A placed order empties the local basket.
        assertEquals(0, basket().getAll().size());
    }

    private void pick(String address, String payType) {
        // Chooses an address row by its text, then a payment type; the type's row is clicked
        // inside the wait, so the click repeats until the sheet has its rows.
        clickText(pay.findViewById(R.id.rvAddress), address);
        click(pay.findViewById(R.id.layoutPayment));
        await(payType + " picked", () -> shownSheet(pay, PaymentTypeSheet.class) != null
                && clickText(shownSheet(pay, PaymentTypeSheet.class).getView(), payType));
        // Runs the 50 ms check the screen posts after the type is chosen, so the next sheet can
        // follow.
        later();
    }

    private View basketTab() {
        // Returns the view of the first BasketFragment, or null before one is added; the waits in
        // pay check for null before using it.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof BasketFragment) return f.getView();
        return null;
    }

    @Test
    public void checkoutOpenedAgainAfterTheBasketChangedPlacesTheOrderWithTheChosenType() throws Exception {
        checkout(new CachedItem(1, 2, null), new CachedItem(2, 3, null));
        clickText(pay.findViewById(R.id.rvAddress), "Sajjad Blvd");
        // Going back and destroying the controller returns to MainActivity's basket tab, so the
        // second checkout starts from a changed basket.
        click(pay.findViewById(R.id.imgBack));
        payShown.pause().stop().destroy();

        // back in the basket: one more Tangerine, 2 x 40 500 + 4 x 38 000 = 233 000
        RecyclerView rows = basketTab().findViewById(R.id.rvProduct);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text(rows.getChildAt(i)).contains("Tangerine")) rows.getChildAt(i).findViewById(R.id.imgPluse).performClick();
        await("the basket repriced", () -> text(basketTab().findViewById(R.id.txtTotalPrice)).startsWith("233,000"));
        // pay builds a new PaymentActivity from the new intent and replaces pay and payShown.
        pay();
        pick("Sajjad Blvd", pay.getString(R.string.cashPayment));
        await("the confirm sheet", () -> shownSheet(pay, ShowMessageSheet.class) != null);
        shownSheet(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnConfirm).performClick();

        await("the order opened", () -> started(OrderDetailActivity.class.getName()) != null);
        JsonObject order = order(opened.getIntExtra("int", 0));
        assertEquals("Cash on delivery", order.getAsJsonObject("pay_type").get("title").getAsString());
        // 233 000 + 15 000 delivery = 248 000, so the second checkout priced the changed basket.
        assertEquals("248000", order.get("payable_price").getAsString());
    }

    @Test
    public void onlineOrderNeedsAnAddressThenABankAndOpensTheUnpaidGateway() throws Exception {
        checkout(new CachedItem(4, 2, null), new CachedItem(3, 1, null));
        // the shop delivers: without a chosen address no payment type is offered
        click(pay.findViewById(R.id.layoutPayment));
        // The hint appears as text in the window, and no payment-type sheet opens.
        assertTrue(text(pay.getWindow().getDecorView()).contains(pay.getString(R.string.addAddressFirst)));
        assertEquals(null, shownSheet(pay, PaymentTypeSheet.class));

        clickText(pay.findViewById(R.id.rvAddress), "Sajjad Blvd");
        click(pay.findViewById(R.id.layoutPayment));
        await("the payment types", () -> shownSheet(pay, PaymentTypeSheet.class) != null);
        // this shop takes online, cash and wallet, not credit
        String types = text(shownSheet(pay, PaymentTypeSheet.class).getView());
        assertTrue(types, types.contains(pay.getString(R.string.cashPayment)) && types.contains(pay.getString(R.string.walletPayment))
                && !types.contains(pay.getString(R.string.payByCredit)));
        clickText(shownSheet(pay, PaymentTypeSheet.class).getView(), pay.getString(R.string.onlinePayment));
        later();
        await("the confirm sheet", () -> shownSheet(pay, ShowMessageSheet.class) != null);
        shownSheet(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnConfirm).performClick();
        // a bank sheet closed before its banks arrive drops their answer; the type is chosen again
        pay.getSupportFragmentManager().executePendingTransactions();
        shownSheet(pay, SelectBankSheet.class).dismiss();
        pay.getSupportFragmentManager().executePendingTransactions();
        // settleWithoutCrash fails the test if the late bank answer throws on another thread after
        // the sheet is gone.
        settleWithoutCrash(1000);
        // The flow is then repeated from the payment type, this time waiting for the banks.
        click(pay.findViewById(R.id.layoutPayment));
        await("the payment types", () -> shownSheet(pay, PaymentTypeSheet.class) != null);
        clickText(shownSheet(pay, PaymentTypeSheet.class).getView(), pay.getString(R.string.onlinePayment));
        await("the confirm sheet", () -> later() && shownSheet(pay, ShowMessageSheet.class) != null);
        shownSheet(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnConfirm).performClick();
        await("a bank picked", () -> shownSheet(pay, SelectBankSheet.class) != null
                && clickText(shownSheet(pay, SelectBankSheet.class).getView(), "Saman Bank"));
        // Submitting the chosen bank opens the gateway with an ACTION_VIEW intent, so started
        // matches by action.
        click(shownSheet(pay, SelectBankSheet.class).getView().findViewById(R.id.submit));
        await("the gateway opened", () -> started(Intent.ACTION_VIEW) != null);

        // The gateway page is fetched as a browser would; it must name the chosen bank and show
        // the payment as unpaid.
        String page = fetch(opened.getDataString());
        assertTrue(page, opened.getDataString().contains("/gateway/") && page.contains("saman") && page.contains("unpaid"));
        // An unpaid online order leaves both basket rows in place.
        assertEquals(2, basket().getAll().size());
    }

    @Test
    public void walletShortOfTheTotalOffersToChargeTheDifference() throws Exception {
        // The balance is read from the server rather than assumed.
        long balance = JsonParser.parseString(api(token, "application/index", null)).getAsJsonObject()
                .getAsJsonObject("results").get("wallet_balance").getAsLong();
        // 3 x rice 690 000 + 9% tax = 2 256 300
        checkout(new CachedItem(6, 3, null), new CachedItem(2, 1, null));
        pick("Sajjad Blvd", pay.getString(R.string.walletPayment));
        await("the charge sheet", () -> shownSheet(pay, WalletChargeSheet.class) != null);
        // The charge field holds the total minus the balance: 2 256 300 + 38 000 for the second
        // row + 15 000 delivery = 2 309 300. A balance of 100 000 would show 2 209 300, formatted.
        assertEquals(AppUtils.formatPrice(String.valueOf(2309300 - balance)),
                ((EditText) shownSheet(pay, WalletChargeSheet.class).getView().findViewById(R.id.etxtPrice)).getText().toString());
        // No confirm sheet appears while the wallet is short.
        assertEquals(null, shownSheet(pay, ShowMessageSheet.class));
    }

    @Test
    public void walletThatCoversThePayableButNotTheDeliveryOffersToChargeTheDelivery() throws Exception {
        // the test's own top-up brings the balance to the payable, 1 x rice 690 000 + 9% tax = 752 100;
        // delivery 15 000 is not covered
        String charge = api(token, "payment/wallet/charge", "{\"price\":\"" + (752100 - balance()) + "\",\"bank_unique_code\":\"mellat\"}");
        // markPaid settles the top-up so the server credits the wallet before checkout reads the
        // balance.
        server.markPaid(JsonParser.parseString(charge).getAsJsonObject().getAsJsonObject("results").get("payment_id").getAsString());
        checkout(new CachedItem(6, 1, null));
        pick("Sajjad Blvd", pay.getString(R.string.walletPayment));
        await("the charge sheet", () -> shownSheet(pay, WalletChargeSheet.class) != null);
        // Only delivery is asked for: the balance is 752 100 and the total is 752 100 + 15 000 =
        // 767 100.
        assertEquals(AppUtils.formatPrice("15000"),
                ((EditText) shownSheet(pay, WalletChargeSheet.class).getView().findViewById(R.id.etxtPrice)).getText().toString());
        assertEquals(null, shownSheet(pay, ShowMessageSheet.class));
    }

    @Test
    public void theConfirmSheetComesBackWhenTheScreenIsRecreated() {
        checkout(new CachedItem(4, 2, null));
        pick("Sajjad Blvd", pay.getString(R.string.cashPayment));
        await("the confirm sheet", () -> shownSheet(pay, ShowMessageSheet.class) != null);
        // recreate destroys and rebuilds the activity; the new instance replaces pay, and the
        // restored sheet must still work.
        pay = payShown.recreate().get();
        await("the confirm sheet again", () -> shownSheet(pay, ShowMessageSheet.class) != null);
        shownSheet(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnConfirm).performClick();
        // The sheet closes when confirmed on the recreated screen.
        await("the sheet closed", () -> shownSheet(pay, ShowMessageSheet.class) == null);
    }

    private long balance() throws Exception {
        // Read fresh on each call, so before-and-after amounts can be compared.
        return JsonParser.parseString(api(token, "application/index", null)).getAsJsonObject()
                .getAsJsonObject("results").get("wallet_balance").getAsLong();
    }

    @Test
    public void walletWithEnoughBalancePaysTheOrder() throws Exception {
        // the test's own top-up, settled at the gateway stand-in
        String charge = api(token, "payment/wallet/charge", "{\"price\":\"300000\",\"bank_unique_code\":\"mellat\"}");
        // markPaid settles the top-up so it counts toward the balance.
        server.markPaid(JsonParser.parseString(charge).getAsJsonObject().getAsJsonObject("results").get("payment_id").getAsString());
        // The balance is taken after the top-up, so only the order's deduction remains to compare.
        long before = balance();
        // 2 x Tomato 28 000 + 1 x Yogurt 56 680 = 112 680, delivery 15 000
        checkout(new CachedItem(4, 2, null), new CachedItem(7, 1, null));
        pick("Sajjad Blvd", pay.getString(R.string.walletPayment));
        await("the confirm sheet", () -> shownSheet(pay, ShowMessageSheet.class) != null);
        shownSheet(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnConfirm).performClick();
        await("the order opened", () -> started(OrderDetailActivity.class.getName()) != null);

        JsonObject order = order(opened.getIntExtra("int", 0));
        assertEquals("Wallet", order.getAsJsonObject("pay_type").get("title").getAsString());
        assertEquals("Paid", order.getAsJsonObject("status").get("title").getAsString());
        // The wallet loses the payable plus delivery: 112 680 + 15 000 = 127 680.
        assertEquals(before - 127680, balance());
        assertEquals(0, basket().getAll().size());
    }

    @Test
    public void orderTheShopRefusesShowsItsMessageAndKeepsTheBasket() {
        // 1 x Tomato 28 000 is under the shop's smallest order of 50 000
        checkout(new CachedItem(4, 1, null));
        pick("Sajjad Blvd", pay.getString(R.string.cashPayment));
        await("the confirm sheet", () -> shownSheet(pay, ShowMessageSheet.class) != null);
        shownSheet(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnConfirm).performClick();
        // The server's refusal reaches the user as a toast carrying its message.
        await("the refusal", () -> "The smallest order of this shop is 50000".equals(ShadowToast.getTextOfLatestToast()));
        // Null means no order screen was started; started also drains any other started intents.
        assertEquals(null, started(OrderDetailActivity.class.getName()));
        // The refused order leaves the single row in the basket.
        assertEquals(1, basket().getAll().size());
    }
}
