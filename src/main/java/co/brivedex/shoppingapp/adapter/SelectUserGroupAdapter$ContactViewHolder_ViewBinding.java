/*
 * Links SelectUserGroupAdapter's ContactViewHolder to its row view through the TextView with id
 * text, and clears that reference on unbind.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectUserGroupAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private co.brivedex.shoppingapp.adapter.SelectUserGroupAdapter.ContactViewHolder target;

    public SelectUserGroupAdapter$ContactViewHolder_ViewBinding(co.brivedex.shoppingapp.adapter.SelectUserGroupAdapter.ContactViewHolder target, View source) {
        this.target = target;
        // Throws if no view with id text exists in the row or if it is not a TextView, so a wrong
        // layout fails at holder creation.
        target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        co.brivedex.shoppingapp.adapter.SelectUserGroupAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
    }
}
