/*
 * Fills the title, count and logo fields of a varArticleCategoryAdapter.ContactViewHolder from its
 * item layout and nulls them on unbind. The holder's ButterKnife.bind call creates this object.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class varArticleCategoryAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private varArticleCategoryAdapter.ContactViewHolder target;

  public varArticleCategoryAdapter$ContactViewHolder_ViewBinding(
      varArticleCategoryAdapter.ContactViewHolder target, View source) {
    this.target = target;

    // The view with id txtTitle goes into the field named title. Each lookup throws if the view is
    // missing or of another class.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtCnt = Utils.findRequiredViewAsType(source, R.id.txtCnt, "field 'txtCnt'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    varArticleCategoryAdapter.ContactViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtCnt = null;
    target.imgLogo = null;
  }
}
