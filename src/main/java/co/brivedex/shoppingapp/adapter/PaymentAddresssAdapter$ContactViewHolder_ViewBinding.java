/*
 * Fills the holder for an unselected address row. The title view is found in the row, and the grey
 * and black text colours plus the out-of-range message are read once from the row's resources.
 * Unbind drops only the view reference; the colour ints and the string stay on the holder.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class PaymentAddresssAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private PaymentAddresssAdapter.ContactViewHolder target;

  public PaymentAddresssAdapter$ContactViewHolder_ViewBinding(
      PaymentAddresssAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorDisableAddress = ContextCompat.getColor(context, R.color.txtDisableAddress);
    target.colorEnableAddress = ContextCompat.getColor(context, R.color.black);
    target. strOutOfRange= res.getString(R.string.outOfRange);

  }

  @Override
  public void unbind() {
    PaymentAddresssAdapter.ContactViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind is rejected
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
