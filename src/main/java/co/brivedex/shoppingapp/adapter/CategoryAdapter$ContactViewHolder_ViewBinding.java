/*
 * Looks up the holder's title and logo views by id in the row layout, casts them and stores them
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
 * Fills the views of the product group holder.
 */
public class CategoryAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private CategoryAdapter.ContactViewHolder target;

    public CategoryAdapter$ContactViewHolder_ViewBinding(CategoryAdapter.ContactViewHolder target, View source) {
        this.target = target;
        // The field title is filled from the view with id txtTitle, so the field name and the id
        // do not match.
        target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        CategoryAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.imgLogo = null;
    }
}
