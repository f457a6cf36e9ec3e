/*
 * Binds an OrderListActivity to its layout. The constructor finds each required view by id, casts
 * it, stores it in the activity's fields, routes toolbar menu clicks to backPress through a
 * debounced listener and loads the orders title string. unbind nulls those fields and detaches the
 * listener, and it throws if the binding was already cleared.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class OrderListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the binding is already released.
     */
    private OrderListActivity target;

    private View toolbarMenuView;

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        // empty_view is stored as a plain View, so no type check is made for it.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rvStatus, "field 'rvStatus'", RecyclerView.class);
        target.LoadingMore = Utils.findRequiredViewAsType(source, R.id.Loadingeex, "field 'LoadingMore'", AVLoadingIndicatorView.class);
        // The toolbar menu has no field of its own; the view is kept only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backPress'");
        toolbarMenuView = view;
        // The debounced listener ignores rapid repeat taps, so a quick double tap runs backPress
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strOrder = res.getString(R.string.orders);
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.Refresh = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.rvOrders = null;
        target.nestedScrollView = null;
        target.rvStatus = null;
        target.LoadingMore = null;

        // Removing the listener drops the anonymous handler that captures target, so the view no
        // longer keeps the activity reachable.
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
    }
}
