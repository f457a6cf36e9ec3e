/*
 * Checks the wallet screen: its transaction list and balance, and the charge sheet that leads to a
 * payment gateway. A top-up is first created and settled through the API, so the list holds a
 * known row. The test then opens the wallet from the profile, closes a charge sheet before its
 * banks load, reopens it, checks the amount presets, the formatting and the missing-bank refusal,
 * and follows the gateway URL. fetchPage() stores the gateway page in the page field for the final
 * assertion.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall window lets the RecyclerView lay out every transaction row as a child, which the child
 * count and the text checks rely on.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class WalletTest extends ShopTestBase {

    @Test
    public void transactionsAreListedAndAChargeOpensTheGateway() throws Exception {
        // a settled top-up of the test's own, so the list holds more than the seed transaction
        String token = signIn("09120000001");
        // Creating the charge through the API and marking its payment paid on the test server
        // yields a settled top-up of 200,000.
        String charge = api(token, "payment/wallet/charge", "{\"price\":\"200000\",\"bank_unique_code\":\"saman\"}");
        server.markPaid(JsonParser.parseString(charge).getAsJsonObject().getAsJsonObject("results").get("payment_id").getAsString());
        // The balance is read after settling, so the figure shown on screen must include the
        // top-up.
        long balance = JsonParser.parseString(api(token, "wallet/transactions", null)).getAsJsonObject()
                .getAsJsonObject("results").get("balance").getAsLong();

        Activity main = openProfile("09120000001");
        click(main.findViewById(R.id.layoutWallet));
        WalletActivity wallet = (WalletActivity) next(WalletActivity.class);
        // At least two rows means the seed transaction plus this test's top-up.
        await("the transactions", () -> ((RecyclerView) wallet.findViewById(R.id.rvTransaction)).getChildCount() >= 2);
        // %,d groups the digits in the default locale, for example 200000 as "200,000", and
        // startsWith leaves room for any text after the number.
        assertTrue(text(wallet.findViewById(R.id.txtMoney)).startsWith(String.format("%,d", balance)));
        String rows = text(wallet.findViewById(R.id.rvTransaction));
        // The list text begins with 200,000, so the new top-up is expected as the first row.
        assertTrue(rows, rows.startsWith("200,000") && rows.contains("Wallet top-up, payment"));

        // the shop's settings allow charging the wallet
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.layoutAddWallet).getVisibility());
        // a sheet closed before its banks arrive drops their answer
        wallet.findViewById(R.id.layoutAddWallet).performClick();
        // Pending transactions are run so the sheet is added before shownSheet() looks for it, and
        // again after dismiss() so it is really gone before the bank answer arrives.
        wallet.getSupportFragmentManager().executePendingTransactions();
        shownSheet(wallet, WalletChargeSheet.class).dismiss();
        wallet.getSupportFragmentManager().executePendingTransactions();
        // The bank request started by the closed sheet is left to finish, and the test requires
        // that late answer not to crash.
        settleWithoutCrash(1000);
        click(wallet.findViewById(R.id.layoutAddWallet));
        await("the banks", () -> shownSheet(wallet, WalletChargeSheet.class) != null
                && text(shownSheet(wallet, WalletChargeSheet.class).getView()).contains("Bank Mellat"));
        View sheet = shownSheet(wallet, WalletChargeSheet.class).getView();
        EditText amount = sheet.findViewById(R.id.etxtPrice);
        // no amount yet: the pay button stays off
        assertEquals("", amount.getText().toString());
        assertFalse(sheet.findViewById(R.id.submit).isEnabled());
        // The txtPrice2 preset fills the amount as 1,000,000.
        click(sheet.findViewById(R.id.txtPrice2));
        assertEquals("1,000,000", amount.getText().toString());
        // An amount with no bank chosen is refused with the selectBank toast.
        click(sheet.findViewById(R.id.submit));
        assertEquals(app().getString(R.string.selectBank), ShadowToast.getTextOfLatestToast());
        // Raw digits are reformatted with grouping separators as they are typed: 2500000 becomes
        // 2,500,000.
        amount.setText("2500000");
        assertEquals("2,500,000", amount.getText().toString());
        clickText(sheet, "Bank Mellat");
        click(sheet.findViewById(R.id.submit));

        // The gateway is opened as an ACTION_VIEW intent, and its URL is fetched inside the wait
        // so that page is set once the intent appears.
        await("the gateway opened", () -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) && fetchPage(next.getDataString());
        });
        // The page states the ungrouped amount, the chosen bank and an unpaid status.
        assertTrue(page, page.contains("of 2500000 at mellat") && page.contains("unpaid"));
    }

    private String page;

    /**
     * A failed fetch is rethrown as an AssertionError so the test fails with the cause, and true
     * is returned only after page is set.
     */
    private boolean fetchPage(String url) {
        try {
            page = fetch(url);
            return true;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
