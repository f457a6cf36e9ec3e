/*
 * Connects a ContactViewEditHolder to its row layout. The constructor looks up each required view
 * by id and stores it in the holder's fields, then reads two colors and a string from the row's
 * Context. unbind releases the view references and works once per binding; a second call throws.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class BasketAdapter$ContactViewEditHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null so that a repeated unbind can be detected.
   */
  private BasketAdapter.ContactViewEditHolder target;

  public BasketAdapter$ContactViewEditHolder_ViewBinding(BasketAdapter.ContactViewEditHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when source lacks the id or the view has
    // another class, so the layout must carry all eleven ids.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txtMarketTitle, "field 'txtMarketTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", EditText.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    target.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", AppCompatCheckBox.class);
    // The count container is found under the ConstraintLayoutf2 id but stored in layoutCount.
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.ConstraintLayoutf2, "field 'layoutCount'", ConstraintLayout.class);

    // Colors and the string are resolved once per holder from the source view's Context, so they
    // follow that Context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorRed = ContextCompat.getColor(context, R.color.red_600);
    target.colorPrice = ContextCompat.getColor(context, R.color.titlePrice);
    target.strCall = res.getString(R.string.callUs);
  }

  @Override
  public void unbind() {
    BasketAdapter.ContactViewEditHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; colorRed, colorPrice and strCall keep their values.
    target.imgLogo = null;
    target.txtTitle = null;
    target.txtPercent = null;
    target.txtDesc = null;
    target.txtMarketTitle = null;
    target.txtPrice = null;
    target.edtCnts = null;
    target.imgMinus = null;
    target.imgPluse = null;
    target.cbSelect = null;
    target.layoutCount = null;
  }
}
