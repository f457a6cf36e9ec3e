/*
 * Fills the title, count, description and logo fields of a
 * varArticleSubCategoryAdapter.ContactViewHolder from its item layout and nulls them on unbind.
 * The holder's ButterKnife.bind call creates this object.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class varArticleSubCategoryAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private varArticleSubCategoryAdapter.ContactViewHolder target;

  public varArticleSubCategoryAdapter$ContactViewHolder_ViewBinding(
      varArticleSubCategoryAdapter.ContactViewHolder target, View source) {
    this.target = target;

    // The view with id txtTitle goes into the field named title. Each lookup throws if the view is
    // missing or of another class, naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtCnt = Utils.findRequiredViewAsType(source, R.id.txtCnt, "field 'txtCnt'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    varArticleSubCategoryAdapter.ContactViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtCnt = null;
    target.txtDesc = null;
    target.imgLogo = null;
  }
}
