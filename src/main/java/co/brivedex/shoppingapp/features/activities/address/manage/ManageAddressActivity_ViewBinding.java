/*
 * Connects ManageAddressActivity's annotated fields to views in the inflated layout and wires its
 * two click handlers. The constructor looks up each required view, casts it to the field's type,
 * attaches debouncing listeners to the back image and the add text, and reads the title string.
 * unbind reverses this once: it clears the fields and listeners and rejects a second call.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class ManageAddressActivity_ViewBinding implements Unbinder {
    private ManageAddressActivity target;

    /**
     * backView and addView are kept so unbind can remove the listeners set on them.
     */
    private View backView;

    private View addView;

    public ManageAddressActivity_ViewBinding(final ManageAddressActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field or method when the id is
        // missing from the layout, so a layout change that drops an id stops binding here.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.rvOrderAddress = Utils.findRequiredViewAsType(source, R.id.rvOrderAddress, "field 'rvOrderAddress'", RecyclerView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'backPress'");
        target.imgBack = Utils.castView(backView, R.id.imgBack, "field 'imgBack'", ImageView.class);
        // Debouncing drops a repeated tap arriving right after one already handled, so a double
        // tap runs backPress once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });
        addView = Utils.findRequiredView(source, R.id.txtAdd, "method 'addNewAddress'");
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNewAddress();
            }
        });

        Context context = source.getContext();
        target.manageAddressList = context.getResources().getString(R.string.manageAddressList);
    }

    @Override
    public void unbind() {
        ManageAddressActivity target = this.target;
        // Clearing target first makes a second unbind hit this check instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.rvOrderAddress = null;
        target.Refresh = null;
        target.txtTitle = null;
        target.imgBack = null;

        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
