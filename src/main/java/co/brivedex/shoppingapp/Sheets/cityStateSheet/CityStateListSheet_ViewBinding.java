/*
 * Fills the sheet's annotated fields from the inflated view. The search field, list, loading
 * overlay and title TextView are looked up by id, the title gets a click listener that calls
 * inThis, and the title and hint strings are read from resources. unbind reverses this by nulling
 * the view fields and removing the listener, and it may run only once.
 */
package co.brivedex.shoppingapp.Sheets.cityStateSheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class CityStateListSheet_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CityStateListSheet target;

    /**
     * Kept separately so unbind can detach the click listener after the sheet's own field is
     * nulled.
     */
    private View txtTitleView;

    public CityStateListSheet_ViewBinding(final CityStateListSheet target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
        target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
        txtTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inThis();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.city);
        target.strHintSearch = res.getString(R.string.searchTitle);
    }

    @Override
    public void unbind() {
        CityStateListSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.recycler = null;
        target.layout_loading = null;
        target.txtTitle = null;

        txtTitleView.setOnClickListener(null);
        txtTitleView = null;
    }
}
