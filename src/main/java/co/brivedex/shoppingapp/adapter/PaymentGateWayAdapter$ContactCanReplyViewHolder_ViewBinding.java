/*
 * Finds the title, logo image, logo container and radio button inside an active gateway row and
 * stores them on its holder. Unbind nulls all four references so the holder stops holding the
 * row's views, and the null target field marks that the bindings are gone.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class PaymentGateWayAdapter$ContactCanReplyViewHolder_ViewBinding implements Unbinder {
  private PaymentGateWayAdapter.ContactCanReplyViewHolder target;

  public PaymentGateWayAdapter$ContactCanReplyViewHolder_ViewBinding(
      PaymentGateWayAdapter.ContactCanReplyViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.layout_logo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layout_logo'", RelativeLayout.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PaymentGateWayAdapter.ContactCanReplyViewHolder target = this.target;
    // A second unbind throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.img_logo = null;
    target.layout_logo = null;
    target.radioButton = null;
  }
}
