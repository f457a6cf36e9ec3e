/*
 * Connects SelectUserGroupAdapter's ContactSelectedViewHolder to its layout. The view with id text
 * becomes the holder's title, and unbind sets title back to null.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectUserGroupAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
    private co.brivedex.shoppingapp.adapter.SelectUserGroupAdapter.ContactSelectedViewHolder target;

    public SelectUserGroupAdapter$ContactSelectedViewHolder_ViewBinding(co.brivedex.shoppingapp.adapter.SelectUserGroupAdapter.ContactSelectedViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        co.brivedex.shoppingapp.adapter.SelectUserGroupAdapter.ContactSelectedViewHolder target = this.target;
        // Unbind is allowed once per binding. After the target is cleared, any further call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
