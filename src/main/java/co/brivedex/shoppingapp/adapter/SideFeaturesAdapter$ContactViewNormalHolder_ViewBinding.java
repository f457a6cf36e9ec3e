/*
 * Binds SideFeaturesAdapter's ContactViewNormalHolder to its row. The constructor looks up the
 * title TextView and the nested RecyclerView by id and stores them in txtTitle and
 * rvSubSideFeatures, and unbind nulls both fields after clearing its own target.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class SideFeaturesAdapter$ContactViewNormalHolder_ViewBinding implements Unbinder {
    private SideFeaturesAdapter.ContactViewNormalHolder target;

    public SideFeaturesAdapter$ContactViewNormalHolder_ViewBinding(SideFeaturesAdapter.ContactViewNormalHolder target, View source) {
        this.target = target;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // Each lookup throws if the view is missing or has another type, so a row layout without
        // rvSubSideFeatures fails when the holder is built.
        target.rvSubSideFeatures = Utils.findRequiredViewAsType(source, R.id.rvSubSideFeatures, "field 'rvSubSideFeatures'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SideFeaturesAdapter.ContactViewNormalHolder target = this.target;
        // Unbinding twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtTitle = null;
        target.rvSubSideFeatures = null;
    }
}
