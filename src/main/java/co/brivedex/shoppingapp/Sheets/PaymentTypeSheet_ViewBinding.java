/*
 * Binds a PaymentTypeSheet to its inflated layout. The constructor finds the title text view and
 * the recycler by id, and sends debounced taps on the title to the sheet's inThis method. It also
 * copies nine payment-related strings from the source view's resources into the sheet's fields.
 * unbind undoes only the view part: it clears the two view fields and the click listener and
 * leaves the strings set. A binding can be unbound once; a second call throws.
 */
package co.brivedex.shoppingapp.Sheets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class PaymentTypeSheet_ViewBinding implements Unbinder {
  private PaymentTypeSheet target;

  private View viewInThis;

  /**
   * Both views are required, so Utils.findRequiredView throws when the layout passed as source
   * lacks the inThis or recycler id.
   */
  public PaymentTypeSheet_ViewBinding(final PaymentTypeSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
    target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
    // The clicked view is kept in its own field, so unbind can still remove its listener after the
    // sheet's txtTitle field has been set to null.
    viewInThis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inThis();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.selectPayment);
    target.strCash = res.getString(R.string.cashPayment);
    target.strOnline = res.getString(R.string.onlinePayment);
    target.strWallet = res.getString(R.string.walletPayment);
    target.strCredit = res.getString(R.string.payByCredit);
    target.strOnlineDesc = res.getString(R.string.onlinePaymentDesc);
    target.strCashDesc = res.getString(R.string.cashPaymentDesc);
    target.strWalletDesc = res.getString(R.string.walletPaymentDesc);
    target.strCreditDesc = res.getString(R.string.creditPaymentDesc);
  }

  @Override
  public void unbind() {
    PaymentTypeSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recycler = null;

    viewInThis.setOnClickListener(null);
    viewInThis = null;
  }
}
