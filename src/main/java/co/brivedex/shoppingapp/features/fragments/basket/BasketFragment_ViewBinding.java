/*
 * Connects BasketFragment to its inflated layout. The constructor looks up each view by id, casts
 * it and stores it in the fragment's field, loads four string resources, and attaches click
 * handlers that call delete and nextStage. unbind reverses this by nulling those fields and
 * removing the two listeners, and it may run only once per binding.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class BasketFragment_ViewBinding implements Unbinder {
    private BasketFragment target;

    /**
     * Kept so that unbind can remove the click listeners set here.
     */
    private View imgDeleteView;
    private View layerPaymentView;

    public BasketFragment_ViewBinding(final BasketFragment fragment, View source) {
        target = fragment;

        // A required lookup fails when the id is missing or the view has another type, and its
        // description names the field in the error.
        fragment.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        fragment.txtEditBasket = Utils.findRequiredViewAsType(source, R.id.txtEditBasket, "field 'txtEditBasket'", TextView.class);
        fragment.txtDoneEditBasket = Utils.findRequiredViewAsType(source, R.id.txtDoneEditBasket, "field 'txtDoneEditBasket'", TextView.class);
        fragment.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
        fragment.txtOffPrice = Utils.findRequiredViewAsType(source, R.id.txtOffPrice, "field 'txtOffPrice'", TextView.class);
        fragment.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
        fragment.txtCountBasket = Utils.findRequiredViewAsType(source, R.id.txtCountBasket, "field 'txtCountBasket'", TextView.class);
        fragment.txtPriceSubText = Utils.findRequiredViewAsType(source, R.id.txtPriceSubText, "field 'txtPriceSubText'", TextView.class);
        View view;
        // imgDelete is looked up once and used both for the field and for the click handler.
        view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'delete'");
        fragment.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a double tap
        // does not open two delete sheets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.delete();
            }
        });
        fragment.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
        fragment.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        fragment.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        fragment.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        // layerPayment has no field; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.layerPayment, "method 'nextStage'");
        layerPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.nextStage();
            }
        });
        // The strings come from the source view's context, so they follow that context's
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        fragment.strLoading = res.getString(R.string.loading);
        fragment.strWithoutTax = res.getString(R.string.payblePrice);
        fragment.strWithTax = res.getString(R.string.payblePriceTax);
        fragment.strBasket = res.getString(R.string.basket);
    }

    /**
     * Clearing the target first makes a second call throw instead of touching already nulled
     * listener views. The fragment's view fields are null afterwards, so its view methods must not
     * run after unbinding.
     */
    @Override
    public void unbind() {
        BasketFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProduct = null;
        target.txtEditBasket = null;
        target.txtDoneEditBasket = null;
        target.txtTotalPrice = null;
        target.txtOffPrice = null;
        target.txtOffPercent = null;
        target.txtCountBasket = null;
        target.txtPriceSubText = null;
        target.imgDelete = null;
        target.loading = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;

        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
        layerPaymentView.setOnClickListener(null);
        layerPaymentView = null;
    }
}
