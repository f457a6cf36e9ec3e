/*
 * Robolectric tests for the screen the app opens when a payment gateway hands a deep link back.
 * The first test saves an order through the API and asks for a gateway URL whose link back starts
 * with the given deep_link. It reads that link from the gateway page, opens it once before and
 * once after the test server marks the payment paid, and checks the message, the basket and where
 * each button leads. The second test opens hand-built links to check the app's fallback texts.
 * open() resolves the intent through the package manager before building the activity, so the
 * manifest's link routing is tested as well.
 */
package co.brivedex.shoppingapp.features.activities.responsePayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PaymentResultTest extends ShopTestBase {

    /**
     * Returns the "results" object of an API response. Gson throws if the body is not a JSON
     * object or has no such object.
     */
    private static JsonObject results(String body) {
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("results");
    }

    /** Follows the gateway page's link back to the app, as the browser would hand the deep link over. */
    private static ResponsePaymentActivity backFrom(String gateway) throws Exception {
        // Takes the first href attribute on the gateway page; the assertTrue below fails the test
        // if the page has none.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(fetch(gateway));
        assertTrue(link.find());
        // The page escapes ampersands as "&amp;", so it is unescaped here; otherwise the query
        // parameters after the first would reach the activity under wrong names.
        return open(link.group(1).replace("&amp;", "&"));
    }

    private static ResponsePaymentActivity open(String deepLink) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).addCategory(Intent.CATEGORY_BROWSABLE);
        // ACTION_VIEW with CATEGORY_BROWSABLE is how a browser launches a link, so this proves the
        // app's link filter routes to ResponsePaymentActivity. buildActivity alone would skip that
        // check.
        ResolveInfo target = app().getPackageManager().resolveActivity(view, 0);
        assertEquals(ResponsePaymentActivity.class.getName(), target.activityInfo.name);
        // setup() drives the activity through its creation and resume with this intent, so it
        // reads the link's query parameters before the assertions run.
        return Robolectric.buildActivity(ResponsePaymentActivity.class, view).setup().get();
    }

    @Test
    public void gatewayReturnShowsFailureUntilPaidThenSuccessClearsTheBasket() throws Exception {
        String token = signIn("09120000001");
        // Emptied first so the basket holds only the two entries inserted here, and the later
        // counts of 2 and 0 mean what they say.
        basket().clear();
        basket().insert(new CachedItem(1, 2, null), new CachedItem(4, 3, null));
        int order = results(api(token, "shop/orders/save", "{\"products\":[{\"id\":1,\"count\":2},{\"id\":4,\"count\":3}],"
                + "\"market_id\":1,\"address_id\":1,\"type\":71,\"pay_type\":49}")).getAsJsonObject("order").get("id").getAsInt();
        // The deep_link value becomes the start of the link the gateway page offers, which is what
        // backFrom follows back into the app.
        JsonObject payment = results(api(token, "payment/pay/order/" + order,
                "{\"pay_type\":49,\"bank_unique_code\":\"mellat\",\"deep_link\":\"baghban://baghban?\"}"));
        String gateway = payment.get("url").getAsString();

        // While the payment is unpaid, the returned link shows the failure text and leaves both
        // basket entries in place.
        ResponsePaymentActivity failed = backFrom(gateway);
        assertTrue(text(failed.findViewById(R.id.payment_msg)).contains("Not paid"));
        assertEquals(2, basket().getAll().size());
        click(failed.findViewById(R.id.payment_btn));
        assertEquals(OrderListActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // Once the server marks this payment paid, the same gateway URL produces a success link.
        server.markPaid(payment.get("payment_id").getAsString());
        ResponsePaymentActivity paid = backFrom(gateway);
        assertEquals("Paid\n", text(paid.findViewById(R.id.payment_msg)));
        // A successful return empties the basket.
        assertEquals(0, basket().getAll().size());
        paid.onBackPressed();
        assertEquals(OrderListActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkWithoutMessageShowsTheAppsOwnText() {
        // With no message parameter, the screen falls back to the app's own failure string.
        assertTrue(text(open("baghban://baghban?success=0").findViewById(R.id.payment_msg))
                .contains(app().getString(R.string.payment_faild)));
        // An empty message is treated like a missing one, so the app's success string is shown.
        assertTrue(text(open("baghban://baghban?success=1&message=").findViewById(R.id.payment_msg))
                .contains(app().getString(R.string.payment_successful)));
    }
}
