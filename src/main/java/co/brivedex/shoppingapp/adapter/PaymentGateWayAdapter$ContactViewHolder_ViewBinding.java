/*
 * Wires a disabled gateway row to its holder by looking up the same four views by id: title, logo,
 * logo container and radio button. Each must exist in that layout, or the required lookup fails.
 * Unbind clears them and may run only once.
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

public class PaymentGateWayAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private PaymentGateWayAdapter.ContactViewHolder target;

  public PaymentGateWayAdapter$ContactViewHolder_ViewBinding(
      PaymentGateWayAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.layout_logo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layout_logo'", RelativeLayout.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PaymentGateWayAdapter.ContactViewHolder target = this.target;
    // A null target shows the bindings were already cleared, so a repeated unbind is rejected
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.img_logo = null;
    target.layout_logo = null;
    target.radioButton = null;
  }
}
