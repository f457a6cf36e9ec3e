/*
 * Wires an OrderDetailActivity to its inflated layout. The constructor finds each required view by
 * id, casts it and stores it in the activity's fields. It then attaches debounced click handlers
 * for the rate view, the reject view and the toolbar menu, and reads the screen's strings from
 * resources. unbind reverses this by nulling the fields and detaching the three listeners, and it
 * can succeed only once per binding.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private OrderDetailActivity target;

    /**
     * The three clickable views are kept only so unbind can detach their listeners after the
     * activity fields have been nulled.
     */
    private View toolbarMenuView;
    private View regRateView;
    private View rejOrderView;

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view is
        // not of the given type; the quoted text names the field in that error.
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtPeygiri = Utils.findRequiredViewAsType(source, R.id.txtPeygiri, "field 'txtPeygiri'", TextView.class);
        target.txtDateOrder = Utils.findRequiredViewAsType(source, R.id.txtDateOrder, "field 'txtDateOrder'", TextView.class);
        target.txtCustomerDesc = Utils.findRequiredViewAsType(source, R.id.txtCustomerDesc, "field 'txtCustomerDesc'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        // The field name and the layout id differ here: the view with id layoutDesc is stored in
        // layoutDescManager.
        target.layoutDescManager = Utils.findRequiredViewAsType(source, R.id.layoutDesc, "field 'layoutDescManager'", LinearLayout.class);
        target.layoutDescMarket = Utils.findRequiredViewAsType(source, R.id.layoutDescMarket, "field 'layoutDescMarket'", LinearLayout.class);
        target.layoutDescCustomer = Utils.findRequiredViewAsType(source, R.id.layoutDescCustomer, "field 'layoutDescCustomer'", LinearLayout.class);
        target.txtFactorCount = Utils.findRequiredViewAsType(source, R.id.txtFactorCount, "field 'txtFactorCount'", TextView.class);
        target.txtFactorOffPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorOffPrice, "field 'txtFactorOffPrice'", TextView.class);
        target.txtFactorTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorTotalPrice, "field 'txtFactorTotalPrice'", TextView.class);
        target.txtManagerDesc = Utils.findRequiredViewAsType(source, R.id.txtManagerDesc, "field 'txtManagerDesc'", TextView.class);
        target.txtMarketDesc = Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);
        // This view is both a field and a click target, so it is found once, cast for the field
        // and then reused for the listener.
        view = Utils.findRequiredView(source, R.id.txtRegRate, "field 'txtRegRate' and method 'rate'");
        target.txtRegRate = Utils.castView(view, R.id.txtRegRate, "field 'txtRegRate'", TextView.class);
        regRateView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap calls rate once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rate();
            }
        });
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtRejOrder, "field 'txtRejOrder' and method 'txtRejOrder'");
        target.txtRejOrder = Utils.castView(view, R.id.txtRejOrder, "field 'txtRejOrder'", TextView.class);
        rejOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.txtRejOrder();
            }
        });
        // The toolbar menu is bound only as a click target with no field, so the activity never
        // holds this view directly.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'back'");
        toolbarMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        // Strings are resolved through the source view's context, so they follow its current
        // locale and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strDetail = res.getString(R.string.productDetail);
        target.strPageTitle = res.getString(R.string.detailOrderList);
        target.strPeygiri = res.getString(R.string.peygiri);
        target.strAddress = res.getString(R.string.address);
        target.strDateOrder = res.getString(R.string.dateOrder);
        target.strMsg = res.getString(R.string.rejectOrderMsg);
        target.strButtonText = res.getString(R.string.yes);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding holds no reference to the activity
        // afterwards.
        this.target = null;

        target.txtState = null;
        target.txtPeygiri = null;
        target.txtDateOrder = null;
        target.txtCustomerDesc = null;
        target.txtAddress = null;
        target.rvProduct = null;
        target.layoutDescManager = null;
        target.layoutDescMarket = null;
        target.layoutDescCustomer = null;
        target.txtFactorCount = null;
        target.txtFactorOffPrice = null;
        target.txtFactorTotalPrice = null;
        target.txtManagerDesc = null;
        target.txtMarketDesc = null;
        target.txtRegRate = null;
        target.layout_loading = null;
        target.toolbar_title = null;
        target.txtRejOrder = null;

        // The anonymous handlers capture target, so leaving them on the views would keep the
        // activity reachable through them.
        regRateView.setOnClickListener(null);
        regRateView = null;
        rejOrderView.setOnClickListener(null);
        rejOrderView = null;
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
    }
}
