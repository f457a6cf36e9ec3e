package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the selected payment-type row. Its R import is the app's R.
 */
public class PaymentTypeSelectAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private PaymentTypeSelectAdapter.ContactSelectedViewHolder target;

  public PaymentTypeSelectAdapter$ContactSelectedViewHolder_ViewBinding(
      PaymentTypeSelectAdapter.ContactSelectedViewHolder target, View source) {
    this.target = target;

    // R.id.text must be the same id that item_city_picked uses.
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentTypeSelectAdapter.ContactSelectedViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
