/*
 * Fills the three text fields of a WalletTransactionAdapter.ContactViewHolder from its item layout
 * and nulls them on unbind. The holder's ButterKnife.bind call creates this object.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class WalletTransactionAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private WalletTransactionAdapter.ContactViewHolder target;

  public WalletTransactionAdapter$ContactViewHolder_ViewBinding(
      WalletTransactionAdapter.ContactViewHolder target, View source) {
    this.target = target;

    // The view with id txtTitle goes into the field named title. A missing view or one of another
    // class throws here.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletTransactionAdapter.ContactViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtTime = null;
    target.txtDescription = null;
  }
}
