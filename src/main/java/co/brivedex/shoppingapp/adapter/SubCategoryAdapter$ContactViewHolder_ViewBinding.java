/*
 * Prepares SubCategoryAdapter's ContactViewHolder. It finds the title TextView and the logo
 * ImageView by id, and reads two colour resources into int fields for that row's context. On
 * unbind, only the two view references are cleared, since the colour values are plain ints.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class SubCategoryAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private SubCategoryAdapter.ContactViewHolder target;

    public SubCategoryAdapter$ContactViewHolder_ViewBinding(SubCategoryAdapter.ContactViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        // The colours are resolved through the row view's own context, so they follow that
        // context's resources and theme.
        Context context = source.getContext();
        // titleGroup fills clrWhite and title fills clrCategory. bind later chooses between them
        // by the adapter's selected flag.
        target.clrWhite = ContextCompat.getColor(context, R.color.titleGroup);
        target.clrCategory = ContextCompat.getColor(context, R.color.title);
    }

    @Override
    public void unbind() {
        SubCategoryAdapter.ContactViewHolder target = this.target;
        // Unbind works once per binding. A repeat call throws IllegalStateException because target
        // is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.imgLogo = null;
    }
}
