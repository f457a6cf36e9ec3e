/*
 * Looks up the holder's gallery image view by id in the row layout, casts it and stores it in the
 * holder. unbind sets the field to null and throws if it is called a second time.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

/**
 * Fills the image view of the gallery holder.
 */
public class GalleryListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private GalleryListAdapter.ContactViewHolder target;

    public GalleryListAdapter$ContactViewHolder_ViewBinding(GalleryListAdapter.ContactViewHolder target, View source) {
        this.target = target;
        // If the layout lacks this id or the view is not an ImageView, this throws when the row is
        // created.
        target.imgGallery = Utils.findRequiredViewAsType(source, R.id.imgGallery, "field 'imgGallery'", ImageView.class);
    }

    @Override
    public void unbind() {
        GalleryListAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgGallery = null;
    }
}
