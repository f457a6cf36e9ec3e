/*
 * Connects a payment-type row's holder to its title and description text views, looked up by id in
 * the row; the title field is bound from the txtTitle view. Unbind nulls both and refuses to run
 * twice.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class PaymentTypeSelectAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private PaymentTypeSelectAdapter.ContactViewHolder target;

  public PaymentTypeSelectAdapter$ContactViewHolder_ViewBinding(
      PaymentTypeSelectAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentTypeSelectAdapter.ContactViewHolder target = this.target;
    // A second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtDesc = null;
  }
}
