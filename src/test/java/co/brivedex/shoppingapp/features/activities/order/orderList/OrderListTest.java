/*
 * Tests OrderListActivity, which shows a status chip row (rvStatus) above the orders (rvOrders)
 * inside a NestedScrollView, with a further page expected when the scroll reaches the bottom.
 * Orders come from a fresh OrderTestBase customer through the API. count reads the adapter size
 * and gives 0 before any adapter is set. chose brings a chip into view and taps it.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.order.OrderTestBase;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderListTest extends OrderTestBase {

    /** Eleven orders await payment and one is cancelled: pages of ten, chips, broadcast refresh, detail. */
    @Test
    public void ordersOfEachStatusArePagedRefreshedAndOpened() throws Exception {
        newCustomer();
        List<Integer> ids = new ArrayList<>();
        // Twelve orders are placed and the first is cancelled, leaving 11 awaiting payment and 1
        // cancelled.
        for (int n = 0; n < 12; n++) ids.add(placeOrder("order " + n).get("id").getAsInt());
        cancel(ids.get(0));

        Robolectric.buildActivity(SplashScreen.class).setup();
        Activity main = next(MainActivity.class);
        await("menu", () -> new UserSession(app()).getUserInfo() != null);
        MainActivity.bottomBar.setSelectedTab(4);
        await("profile", () -> main.findViewById(R.id.txtOrders) != null);
        main.findViewById(R.id.txtOrders).performClick();
        Activity list = next(OrderListActivity.class);
        RecyclerView chips = find(list, R.id.rvStatus), orders = find(list, R.id.rvOrders);

        // Five chips appear, and the first status lists a page of ten of its 11 orders.
        await("first status's first page", () -> count(chips) == 5 && count(orders) == 10);
        assertTrue(text(chips).contains("Awaiting payment"));
        assertTrue(text(orders).contains("Awaiting payment"));
        NestedScrollView scroll = find(list, R.id.nestedScrollView);
        // Scrolling to the content's full height reaches the bottom, which loads the remaining
        // order: 10 + 1 = 11.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        await("second page", () -> count(orders) == 11);

        // In this data chip 4 is the cancelled status, holding only the first order.
        chose(chips, 4);
        await("cancelled orders", () -> count(orders) == 1);
        assertTrue(text(orders).contains("Cancelled"));

        // Another order is cancelled through the API, and the local broadcast makes the open list
        // reload to two rows.
        cancel(ids.get(1));
        LocalBroadcastManager.getInstance(list).sendBroadcast(new Intent("OrderListBroadcast"));
        await("refreshed list", () -> count(orders) == 2);

        // The top row is expected to be ids.get(1), the order cancelled last, and its id goes to
        // the detail screen as "int".
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = next(OrderDetailActivity.class);
        assertEquals((int) ids.get(1), detail.getIntent().getIntExtra("int", 0));
    }

    /** Choosing a status with no orders shows the empty state; paging starts over for each status chosen. */
    @Test
    public void emptyStatusShowsEmptyStateAndEachStatusPagesFromItsFirstPage() throws Exception {
        newCustomer();
        // Even values of n are cancelled, so 22 orders split into 11 cancelled and 11 awaiting
        // payment.
        for (int n = 0; n < 22; n++) {
            int id = placeOrder("order " + n).get("id").getAsInt();
            if (n % 2 == 0) cancel(id);
        }
        Activity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView chips = find(list, R.id.rvStatus), orders = find(list, R.id.rvOrders);
        NestedScrollView scroll = find(list, R.id.nestedScrollView);
        await("awaiting orders", () -> count(orders) == 10);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        await("all awaiting orders", () -> count(orders) == 11);

        // Chip 3 has no orders for this customer, so the empty view shows and the list is hidden.
        chose(chips, 3);
        await("empty state", () -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.OrderEmpty), text(list.findViewById(R.id.empty_view_title1)).trim());
        assertEquals(View.GONE, orders.getVisibility());

        chose(chips, 4);
        await("cancelled orders", () -> orders.getVisibility() == View.VISIBLE && text(orders).contains("Cancelled"));
        // Scrolling to the top first means the following scroll reaches the bottom again for the
        // cancelled status, which should load its second page for 11 rows.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        await("all cancelled orders", () -> count(orders) == 11);
    }

    static int count(RecyclerView list) {
        // Returning 0 while the adapter is null lets await poll before the first load.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Scrolling first makes the view holder at position exist before it is clicked.
     */
    static void chose(RecyclerView chips, int position) {
        chips.scrollToPosition(position);
        await("chip " + position, () -> chips.findViewHolderForAdapterPosition(position) != null);
        chips.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
