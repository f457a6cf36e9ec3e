/*
 * Connects a TimeListSheet to its inflated layout. The constructor looks up the loading container,
 * search view, recycler and title view, and wires the title view to the sheet's inThis handler. It
 * also loads the string array and two strings from resources. unbind reverses only the view part:
 * it clears the view fields and the click listener, so the layout no longer holds a reference to
 * the sheet.
 */
package co.brivedex.shoppingapp.Sheets;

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

public class TimeListSheet_ViewBinding implements Unbinder {
    private TimeListSheet target;

    /**
     * Kept only so unbind can remove the click listener that the constructor set.
     */
    private View viewInThis;

    public TimeListSheet_ViewBinding(final TimeListSheet target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when an id is missing from the layout, and the message
        // names the field given here.
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
        target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
        viewInThis = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inThis();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Resource values are read once at bind time, and unbind leaves them set.
        target.selectTime = res.getStringArray(R.array.selectTime);
        target.strTitle = res.getString(R.string.deliveryTime);
        target.strHintSearch = res.getString(R.string.deliveryTimeSearch);
    }

    @Override
    public void unbind() {
        TimeListSheet target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_loading = null;
        target.searchView = null;
        target.recycler = null;
        target.txtTitle = null;

        viewInThis.setOnClickListener(null);
        viewInThis = null;
    }
}
