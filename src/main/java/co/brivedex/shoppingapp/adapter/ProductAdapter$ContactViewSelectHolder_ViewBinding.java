/*
 * Copies each required child view of a product row into the matching field of a
 * ProductAdapter.ContactViewSelectHolder. It then resolves three colours and two strings from the
 * row's context into the holder's other fields. unbind drops the twelve view references and
 * detaches the holder, so a binding can be cleared once.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class ProductAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ContactViewSelectHolder target;

  public ProductAdapter$ContactViewSelectHolder_ViewBinding(
      ProductAdapter.ContactViewSelectHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // the row or the view is not of the given class, so every one of these ids must exist in the
    // inflated layout.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    target.txtCountBasket = Utils.findRequiredViewAsType(source, R.id.txtCountBasket, "field 'txtCountBasket'", TextView.class);
    target.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", TextView.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    target.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
    target.imgBasket = Utils.findRequiredViewAsType(source, R.id.imgBasket, "field 'imgBasket'", ImageView.class);
    // The count controls are looked up under the id ConstraintLayoutf2 but stored in layoutCount;
    // the id here and the holder's annotation must stay paired.
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.ConstraintLayoutf2, "field 'layoutCount'", ConstraintLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);

    // Colours and strings are read once per binding, with ContextCompat resolving colours through
    // the row's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorRed = ContextCompat.getColor(context, R.color.red_600);
    target.colorPrice = ContextCompat.getColor(context, R.color.titlePrice);
    target.colorEmptyPrdct = ContextCompat.getColor(context, R.color.redCount);
    target.strCall = res.getString(R.string.callUs);
    target.emptyProduct = res.getString(R.string.emptyProduct);
  }

  @Override
  public void unbind() {
    ProductAdapter.ContactViewSelectHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.txtPrice = null;
    target.txtPercent = null;
    target.txtCountBasket = null;
    target.edtCnts = null;
    target.imgMinus = null;
    target.imgPluse = null;
    target.imgBasket = null;
    target.layoutCount = null;
    target.layout = null;
  }
}
