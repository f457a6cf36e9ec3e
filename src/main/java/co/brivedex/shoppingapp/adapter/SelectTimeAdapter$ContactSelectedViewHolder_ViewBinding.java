/*
 * Connects SelectTimeAdapter's ContactSelectedViewHolder to its row view. The constructor finds
 * the view with id text, stores it in the holder's title field, and unbind releases that reference
 * again.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectTimeAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
    private co.brivedex.shoppingapp.adapter.SelectTimeAdapter.ContactSelectedViewHolder target;

    public SelectTimeAdapter$ContactSelectedViewHolder_ViewBinding(co.brivedex.shoppingapp.adapter.SelectTimeAdapter.ContactSelectedViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        co.brivedex.shoppingapp.adapter.SelectTimeAdapter.ContactSelectedViewHolder target = this.target;
        // Unbind can succeed only once. A second call finds the target already cleared and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
