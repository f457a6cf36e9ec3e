/*
 * Connects a ContactViewSelectHolder to its row layout. The constructor fills the holder's ten
 * view fields by id lookup and adds two colors and a string from the row's Context. unbind nulls
 * the views and may run only once.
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

public class BasketAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is caught.
   */
  private BasketAdapter.ContactViewSelectHolder target;

  public BasketAdapter$ContactViewSelectHolder_ViewBinding(
      BasketAdapter.ContactViewSelectHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the quoted field name,
    // so every one of these ids must be in the layout.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    // edtCnts is looked up as a plain TextView here, matching the field's type in this holder.
    target.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", TextView.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    target.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
    target.imgBasket = Utils.findRequiredViewAsType(source, R.id.imgBasket, "field 'imgBasket'", ImageView.class);
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.ConstraintLayoutf2, "field 'layoutCount'", ConstraintLayout.class);

    // Resolved once per holder from the source view's Context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorRed = ContextCompat.getColor(context, R.color.red_600);
    target.colorPrice = ContextCompat.getColor(context, R.color.titlePrice);
    target.strCall = res.getString(R.string.callUs);
  }

  @Override
  public void unbind() {
    BasketAdapter.ContactViewSelectHolder target = this.target;
    // Throws on the second call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are released; the two colors and strCall stay set.
    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.txtPrice = null;
    target.txtPercent = null;
    target.edtCnts = null;
    target.imgMinus = null;
    target.imgPluse = null;
    target.imgBasket = null;
    target.layoutCount = null;
  }
}
