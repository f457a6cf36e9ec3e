/*
 * ButterKnife binding for RateServiceActivity. The constructor looks up every annotated view
 * inside source, casts it to its field type, stores it on the activity, and wires the back and
 * send buttons to backPress and sendRate. unbind reverses this by setting the fields to null and
 * removing both click listeners. A binding can be unbound only once, because the target field also
 * marks whether the bindings are already cleared.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class RateServiceActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call sees this and throws.
     */
    private RateServiceActivity target;

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View imgBackView;
    private View sendRateView;

    public RateServiceActivity_ViewBinding(final RateServiceActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method in the exception that is thrown
        // when the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'backPress'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap does not
        // call backPress twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backPress();
            }
        });
        // Each required view is found and cast in one step; a missing or wrongly typed view throws
        // instead of leaving the field null.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitleMarket = Utils.findRequiredViewAsType(source, R.id.txtTitleMarket, "field 'txtTitleMarket'", TextView.class);
        target.txtMarketDesc = Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.edtRate = Utils.findRequiredViewAsType(source, R.id.edtRate, "field 'edtRate'", EditText.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.CardViewLayout = Utils.findRequiredViewAsType(source, R.id.CardView, "field 'CardViewLayout'", CardView.class);
        target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", LinearLayout.class);
        // The send button has no field on the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.txtSendRate, "method 'sendRate'");
        sendRateView = view;
        // Debounced like the back button, which guards sendRate against rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendRate();
            }
        });
    }

    @Override
    public void unbind() {
        RateServiceActivity target = this.target;
        // Clearing the target first makes a second call fail at once instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.imgLogo = null;
        target.txtTitleMarket = null;
        target.txtMarketDesc = null;
        target.txtState = null;
        target.txtAddress = null;
        target.txtTitle = null;
        target.txtDate = null;
        target.txtPrice = null;
        target.edtRate = null;
        target.rvProduct = null;
        target.layout_loading = null;
        target.CardViewLayout = null;
        target.layoutAddress = null;

        // Removes the listeners so the views no longer reference this binding's callbacks.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        sendRateView.setOnClickListener(null);
        sendRateView = null;
    }
}
