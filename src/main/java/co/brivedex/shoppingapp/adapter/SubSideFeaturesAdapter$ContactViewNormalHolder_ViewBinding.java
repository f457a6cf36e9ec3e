/*
 * Fills the four view fields of a SubSideFeaturesAdapter.ContactViewNormalHolder from its inflated
 * item layout, and clears them again on unbind. The holder's ButterKnife.bind call creates this
 * object, so the fields are set before the holder's bind method reads them.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class SubSideFeaturesAdapter$ContactViewNormalHolder_ViewBinding implements Unbinder {
  private SubSideFeaturesAdapter.ContactViewNormalHolder target;

  public SubSideFeaturesAdapter$ContactViewNormalHolder_ViewBinding(
      SubSideFeaturesAdapter.ContactViewNormalHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is of another class, and
    // the message names the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    target.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
    target.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", EditText.class);
  }

  @Override
  public void unbind() {
    SubSideFeaturesAdapter.ContactViewNormalHolder target = this.target;
    // The first unbind sets target to null, so a second call is rejected here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgMinus = null;
    target.imgPluse = null;
    target.edtCnts = null;
  }
}
