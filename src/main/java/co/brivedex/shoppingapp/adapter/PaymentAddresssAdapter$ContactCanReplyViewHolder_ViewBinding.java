/*
 * Looks up the title text view inside a selected-address row and hands it to the holder. On unbind
 * it clears that reference so the holder no longer keeps the view.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class PaymentAddresssAdapter$ContactCanReplyViewHolder_ViewBinding implements Unbinder {
  private PaymentAddresssAdapter.ContactCanReplyViewHolder target;

  public PaymentAddresssAdapter$ContactCanReplyViewHolder_ViewBinding(
      PaymentAddresssAdapter.ContactCanReplyViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentAddresssAdapter.ContactCanReplyViewHolder target = this.target;
    // A second unbind fails here instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
