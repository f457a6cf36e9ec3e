/*
 * Connects a WalletActivity to its layout. The constructor fills the view fields by id, attaches
 * click listeners that call add and backPress, and reads the title string. It keeps the two
 * clicked views in its own fields so that unbind can remove their listeners after it nulls the
 * activity's view fields. unbind may run once; a second call throws.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    public WalletActivity_ViewBinding(WalletActivity target, View source) {
        this.target = target;

        // empty_view is a plain View field, so it is looked up without a type check.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
        View view;
        // One lookup serves both the layoutAddWallet field and the add handler; the description
        // names both so the exception message is clear if the id is missing.
        view = Utils.findRequiredView(source, R.id.layoutAddWallet, "field 'layoutAddWallet' and method 'add'");
        // castView throws if the view with this id is not a CardView.
        target.layoutAddWallet = Utils.castView(view, R.id.layoutAddWallet, "field 'layoutAddWallet'", CardView.class);
        layoutAddWalletView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap opens one charge sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
        // imgBack has no field on the activity; only its listener is bound, and the view is kept
        // here so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });

        // strTitle is read once here and is not cleared by unbind.
        Resources res = source.getContext().getResources();
        target.strTitle = res.getString(R.string.wallet);
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.rvTransaction = null;
        target.Refresh = null;
        target.txtTitle = null;
        target.txtMoney = null;
        target.layoutAddWallet = null;

        // Removing the listeners stops the views from holding the activity through their click
        // callbacks once unbound.
        layoutAddWalletView.setOnClickListener(null);
        layoutAddWalletView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }

    /**
     * These are kept solely so unbind can remove the listeners set in the constructor.
     */
    private View layoutAddWalletView;
    private View imgBackView;
}
