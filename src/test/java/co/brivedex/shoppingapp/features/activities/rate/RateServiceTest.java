/*
 * Tests RateServiceActivity, which rates an order line by line with stars and sends a comment. The
 * first test uses the data's delivered order 1 for a seeded user and reaches the rate screen from
 * its detail. The second test rates a new order through the API and then opens the rate screen by
 * id. rateLines waits until the row count equals the number of stars given, then sets each row's
 * SvgRatingBar.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Core.customViews.SvgRatingBar;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.order.OrderTestBase;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RateServiceTest extends OrderTestBase {

    /** The delivered order of the server's data: each line gets its stars, the comment goes along, then the main screen. */
    @Test
    public void deliveredOrderIsRatedPerItemWithAComment() throws Exception {
        // The token is kept so the api calls below run as this user.
        token = signIn("09120000001");
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app(), OrderDetailActivity.class).putExtra("int", 1)).setup().get();
        await("delivered order", () -> text(detail.findViewById(R.id.txtState)).contains("Delivered"));
        // A delivered order offers no cancel link.
        assertEquals(View.GONE, detail.findViewById(R.id.txtRejOrder).getVisibility());
        detail.findViewById(R.id.txtRegRate).performClick();
        Activity rate = next(RateServiceActivity.class);

        rateLines(rate, 5, 3);
        ((EditText) rate.findViewById(R.id.edtRate)).setText("Very fresh, thanks");
        // Pausing and resuming before sending checks that the entered stars and comment are still
        // the ones sent.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(rate);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(rate);
        rate.findViewById(R.id.txtSendRate).performClick();

        // A successful send opens the main screen and shows the thanks toast.
        next(MainActivity.class);
        assertEquals("Thank you for rating your order", ShadowToast.getTextOfLatestToast());
        JsonObject order = json(api(token, "shop/orders/1/view", null)).getAsJsonObject("results").getAsJsonObject("order");
        JsonArray lines = order.getAsJsonArray("order_details");
        // Row 0 was given 5 stars and row 1 was given 3, and the server keeps them in the same
        // order.
        assertEquals(5, lines.get(0).getAsJsonObject().get("rate").getAsInt());
        assertEquals(3, lines.get(1).getAsJsonObject().get("rate").getAsInt());
        assertEquals("Very fresh, thanks", order.getAsJsonObject("comment").get("user_comment").getAsString());
    }

    /** Rating an order twice (opened by id, so it loads from the server): the server's refusal shows and the screen stays. */
    @Test
    public void secondRatingIsRefusedAndTheScreenStays() throws Exception {
        newCustomer();
        int id = placeOrder("").get("id").getAsInt();
        // The first rating goes through the API with the comment "First", so the screen's send is
        // a second rating.
        api(token, "shop/orders/" + id + "/rate-comment", "{\"items\":[],\"comment\":\"First\"}");
        Activity rate = Robolectric.buildActivity(RateServiceActivity.class,
                new Intent(app(), RateServiceActivity.class).putExtra("int", id)).setup().get();
        // placeOrder puts two products in the order, so two rows are expected.
        await("order lines", () -> ((RecyclerView) rate.findViewById(R.id.rvProduct)).getChildCount() == 2);

        rateLines(rate, 4, 4);
        rate.findViewById(R.id.txtSendRate).performClick();
        await("refusal", () -> text(rate.getWindow().getDecorView()).contains("You have already rated this order"));
        // The refusal starts no activity, and the stored comment stays "First".
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(api(token, "shop/orders/" + id + "/view", null).contains("\"user_comment\":\"First\""));
    }

    /**
     * stars[i] goes to row i, after waiting for as many rows as stars are given.
     */
    private static void rateLines(Activity rate, int... stars) {
        RecyclerView lines = rate.findViewById(R.id.rvProduct);
        await("order lines", () -> lines.getChildCount() == stars.length);
        for (int i = 0; i < stars.length; i++) {
            ((SvgRatingBar) lines.getChildAt(i).findViewById(R.id.rateBar)).setRating(stars[i]);
        }
    }
}
