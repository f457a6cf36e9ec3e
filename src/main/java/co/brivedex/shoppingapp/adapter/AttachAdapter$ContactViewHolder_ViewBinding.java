/*
 * Looks up the holder's icon and title views by id in the row layout, casts them and stores them
 * in the holder. unbind sets both fields to null and throws if it is called a second time.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

/**
 * Fills the icon and title of the attachment holder.
 */
public class AttachAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private AttachAdapter.ContactViewHolder target;

    public AttachAdapter$ContactViewHolder_ViewBinding(AttachAdapter.ContactViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the layout lacks the id or the view has another type,
        // so a mismatched layout fails as soon as the row is created.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AttachAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgIcon = null;
        target.txtTitle = null;
    }
}
