/*
 * Tests OrderDetailActivity against orders that a fresh OrderTestBase customer places through the
 * server API. openPlacedOrder places one order and opens the screen with its id in the "int"
 * extra, then waits for "Awaiting payment". The first test checks the lines, totals and notes,
 * then a reload through the "OrderDetailBroadcast" local broadcast, and then a confirmed cancel.
 * The second test declines the sheet, and later confirms after the order was already cancelled
 * through the API. askToCancel taps the cancel link and returns the ShowMessageSheet once its view
 * exists.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.features.activities.order.OrderTestBase;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailTest extends OrderTestBase {

    private JsonObject order;
    private OrderDetailActivity detail;

    @Before
    public void openPlacedOrder() throws Exception {
        newCustomer();
        order = placeOrder("Leave it at the door");
        detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app(), OrderDetailActivity.class).putExtra("int", order.get("id").getAsInt())).setup().get();
        await("order loaded", () -> text(detail.findViewById(R.id.txtState)).contains("Awaiting payment"));
    }

    /** Items, status, invoice and notes show; a broadcast loads the order it names; cancel asks, cancels that order and reloads. */
    @Test
    public void showsTheOrderReloadsOnBroadcastAndCancelsAfterAsking() throws Exception {
        String shown = text(detail.getWindow().getDecorView());
        RecyclerView items = find(detail, R.id.rvProduct);
        assertEquals(2, items.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("Tomato") && shown.contains("Orange"));
        assertTrue(shown, shown.contains(order.get("tracking_code").getAsString()) && shown.contains("Leave it at the door"));
        // placeOrder asks for two tomatoes and one orange, so the invoice counts 2 + 1 = 3 units.
        assertEquals("3", text(detail.findViewById(R.id.txtFactorCount)).trim());
        // The total starts with payable_price formatted with the default locale's thousands
        // separators, for example 125000 as "125,000".
        assertTrue(shown, text(detail.findViewById(R.id.txtFactorTotalPrice)).startsWith(
                String.format("%,d", order.get("payable_price").getAsLong())));

        // A second order is placed and rated through the API, so its rate link should be hidden
        // once it is shown.
        JsonObject pushed = placeOrder("Second order");
        api(token, "shop/orders/" + pushed.get("id").getAsInt() + "/rate-comment", "{\"items\":[],\"comment\":\"Fresh\"}");
        // This broadcast carries the id as a string, while the launch intent carried an int.
        LocalBroadcastManager.getInstance(detail).sendBroadcast(
                new Intent("OrderDetailBroadcast").putExtra("int", pushed.get("id").getAsString()));
        await("pushed order shown", () -> text(detail.getWindow().getDecorView()).contains(pushed.get("tracking_code").getAsString()));
        assertEquals(View.GONE, detail.findViewById(R.id.txtRegRate).getVisibility());

        // Confirming cancels the order on screen, which is now the pushed one, so the first order
        // must still be awaiting payment afterwards.
        askToCancel().getView().findViewById(R.id.btnConfirm).performClick();
        await("cancelled status", () -> text(detail.findViewById(R.id.txtState)).contains("Cancelled"));
        assertEquals("Your order was cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.txtRejOrder).getVisibility());
        assertTrue(api(token, "shop/orders/" + order.get("id").getAsInt() + "/view", null).contains("Awaiting payment"));
    }

    /**
     * Declining in the sheet leaves the order as it was; once the order is closed elsewhere, a confirmed
     * cancel shows the server's refusal instead of a result.
     */
    @Test
    public void declinedOrRefusedCancelLeavesTheOrder() throws Exception {
        // btnCancel declines, which closes the sheet and leaves the order and its cancel link as
        // they were.
        askToCancel().getView().findViewById(R.id.btnCancel).performClick();
        await("sheet closed", () -> detail.getSupportFragmentManager().findFragmentByTag("ShowMessageSheet") == null);
        assertTrue(api(token, "shop/orders/" + order.get("id").getAsInt() + "/view", null).contains("Awaiting payment"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtRejOrder).getVisibility());

        // The order is cancelled through the API while the screen still shows it as awaiting
        // payment, so the next confirm meets the server's refusal.
        cancel(order.get("id").getAsInt());
        askToCancel().getView().findViewById(R.id.btnConfirm).performClick();
        await("refusal", () -> text(detail.getWindow().getDecorView()).contains("This order can no longer be cancelled"));
        // A refusal shows its message without any toast and leaves the shown status unchanged.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(text(detail.findViewById(R.id.txtState)).contains("Awaiting payment"));
    }

    /**
     * Waits until the sheet's view exists, because its buttons are read from that view.
     */
    private ShowMessageSheet askToCancel() {
        detail.findViewById(R.id.txtRejOrder).performClick();
        await("cancel sheet", () -> detail.getSupportFragmentManager().findFragmentByTag("ShowMessageSheet") != null
                && detail.getSupportFragmentManager().findFragmentByTag("ShowMessageSheet").getView() != null);
        return (ShowMessageSheet) detail.getSupportFragmentManager().findFragmentByTag("ShowMessageSheet");
    }
}
