/*
 * Binds the fragment's views and strings in ButterKnife style. The constructor finds each view by
 * id, assigns it to the fragment, wires taps on the sort label to sort(), and reads nine strings
 * from the resources of the view's context. The required lookups fail during binding if the layout
 * lacks an id, so no field is silently left null.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class ProductFragment_ViewBinding implements Unbinder {
    private ProductFragment target;

    private View txtSortView;

    @UiThread
    public ProductFragment_ViewBinding(final ProductFragment target, View source) {
        this.target = target;

        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");

        // The sort label backs both a field and a click method, so it is found once, cast for the
        // field, and kept here so that unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.txtSort, "field 'txtSort' and method 'sort'");
        target.txtSort = Utils.castView(view, R.id.txtSort, "field 'txtSort'", TextView.class);
        txtSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sort();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strAll = res.getString(R.string.all);
        target.strPriceDesc = res.getString(R.string.sortByPriceDesc);
        target.strPrice = res.getString(R.string.sortByPrice);
        target.strOffpercentDesc = res.getString(R.string.sortByOffpercentDesc);
        target.strOffpercent = res.getString(R.string.sortByOffpercent);
        target.strProductCategory = res.getString(R.string.productCategory);
        target.strAlpha = res.getString(R.string.sortByAlpha);
        target.strSort = res.getString(R.string.sort);
        target.strProduct = res.getString(R.string.product);
    }

    /**
     * Clears the view fields and the click listener, but the strings stay set. A second call
     * throws because target is already null. Fragment code such as showState checks rvProduct for
     * null to cope with the cleared fields.
     */
    @Override
    public void unbind() {
        ProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        target.edtSearch = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.rvProduct = null;
        target.loading = null;
        target.txtSort = null;

        txtSortView.setOnClickListener(null);
        txtSortView = null;

    }
}
