/*
 * Connects PaymentActivity to its inflated layout. The constructor looks up views by resource id
 * and writes them into the activity's fields, attaches click listeners that call activity methods,
 * and copies ten strings from resources into the activity. The views that get listeners are also
 * kept in this object so that unbind can detach them later. Construct it once with the activity's
 * root view. unbind releases the views and listeners and may run only once, since a second call
 * throws.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, and used there as the guard that rejects a second unbind.
   */
  private PaymentActivity target;

  /**
   * Each of these seven fields holds a view that was given a click listener, kept only so unbind
   * can remove that listener.
   */
  private View viewImgShow;

  private View viewLayoutPayment;

  private View viewTimeLayout;

  private View viewAddressLayout;

  private View viewTxtAddNewAddress;

  private View viewImgBack;

  private View viewLayoutAddCredit;

  /**
   * source must be the root view containing every id below. The text argument of each lookup is
   * what ButterKnife reports if the view is absent or has another type.
   */
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field if there
    // is one, then given its listener.
    View view;
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    // Field names and ids differ here and below: layoutHeader comes from R.id.cardView, viewTimer
    // from R.id.view6, and txtPaymentDesc from R.id.txtTitlePaymentDesc.
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'layoutHeader'", CardView.class);
    target.txtWalletPrice = Utils.findRequiredViewAsType(source, R.id.txtWalletPrice, "field 'txtWalletPrice'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitleMarket = Utils.findRequiredViewAsType(source, R.id.txtTitleMarket, "field 'txtTitleMarket'", TextView.class);
    target.txtMarketDesc = Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);
    target.layoutWallet = Utils.findRequiredViewAsType(source, R.id.layoutWallet, "field 'layoutWallet'", ConstraintLayout.class);
    target.viewTimer = Utils.findRequiredView(source, R.id.view6, "field 'viewTimer'");
    // imgShow and addressLayout both call showAddressList, so tapping either one opens the same
    // list.
    view = Utils.findRequiredView(source, R.id.imgShow, "field 'imgShow' and method 'showAddressList'");
    target.imgShow = Utils.castView(view, R.id.imgShow, "field 'imgShow'", ImageView.class);
    viewImgShow = view;
    // Wrapping the handler in DebouncingOnClickListener means a burst of quick taps does not each
    // reach the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAddressList();
      }
    });
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", RelativeLayout.class);
    // Taps on layoutPayment go to credit(), not to a method named after the layout.
    view = Utils.findRequiredView(source, R.id.layoutPayment, "field 'layoutPayment' and method 'credit'");
    target.layoutPayment = Utils.castView(view, R.id.layoutPayment, "field 'layoutPayment'", RelativeLayout.class);
    viewLayoutPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.credit();
      }
    });
    target.txtTitlePaymentType = Utils.findRequiredViewAsType(source, R.id.txtTitlePaymentType, "field 'txtTitlePaymentType'", TextView.class);
    target.txtPaymentDesc = Utils.findRequiredViewAsType(source, R.id.txtTitlePaymentDesc, "field 'txtPaymentDesc'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    // Field and method share the name timeLayout here: the field holds the view and the method
    // handles its tap.
    view = Utils.findRequiredView(source, R.id.timeLayout, "field 'timeLayout' and method 'timeLayout'");
    target.timeLayout = Utils.castView(view, R.id.timeLayout, "field 'timeLayout'", ConstraintLayout.class);
    viewTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timeLayout();
      }
    });
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.edtDec = Utils.findRequiredViewAsType(source, R.id.edtDec, "field 'edtDec'", EditText.class);
    target.txtPost = Utils.findRequiredViewAsType(source, R.id.txtPost, "field 'txtPost'", TextView.class);
    target.layoutPostPrice = Utils.findRequiredViewAsType(source, R.id.layoutPostPrice, "field 'layoutPostPrice'", LinearLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'showAddressList'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", ConstraintLayout.class);
    viewAddressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAddressList();
      }
    });
    target.txtTax = Utils.findRequiredViewAsType(source, R.id.txtTax, "field 'txtTax'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtTimeDesc = Utils.findRequiredViewAsType(source, R.id.txtTimeDesc, "field 'txtTimeDesc'", TextView.class);
    // imgBack, txtAddNewAddress and layoutAddCredit get listeners but no activity field, so their
    // views are held only in this binding.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddNewAddress, "method 'addNewAddress'");
    viewTxtAddNewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddCredit, "method 'layoutAddCredit'");
    viewLayoutAddCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutAddCredit();
      }
    });

    // The strings are read through the source view's context, so they follow that context's
    // resource configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These ten strings are set once here and are not cleared by unbind, unlike the view fields.
    target.strNoCredit = res.getString(R.string.noCredit);
    target.strHaveCredit = res.getString(R.string.haveCredit);
    target.strAddAddressFirst = res.getString(R.string.addAddressFirst);
    target.strSendOrderMsg = res.getString(R.string.regOrderMsg);
    target.strSendOrderButtonText = res.getString(R.string.regOrder);
    target.strFastTimeDelivery = res.getString(R.string.fastTimeDelivery);
    target.strCash = res.getString(R.string.cashPayment);
    target.strOnline = res.getString(R.string.onlinePayment);
    target.strWallet = res.getString(R.string.walletPayment);
    target.strCredit = res.getString(R.string.payByCredit);
  }

  @Override
  public void unbind() {
    // Copy target into a local and null the field before anything else, so a second unbind hits
    // the guard and throws instead of nulling everything again.
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 27 view fields the constructor assigned, so the activity keeps no view references
    // after unbind.
    target.layout_loading = null;
    target.layoutHeader = null;
    target.txtWalletPrice = null;
    target.imgLogo = null;
    target.txtTitleMarket = null;
    target.txtMarketDesc = null;
    target.layoutWallet = null;
    target.viewTimer = null;
    target.imgShow = null;
    target.txtAddress = null;
    target.layoutAddress = null;
    target.layoutPayment = null;
    target.txtTitlePaymentType = null;
    target.txtPaymentDesc = null;
    target.txtPrice = null;
    target.txtPercent = null;
    target.timeLayout = null;
    target.txtTotalPrice = null;
    target.txtDate = null;
    target.edtDec = null;
    target.txtPost = null;
    target.layoutPostPrice = null;
    target.rvAddress = null;
    target.addressLayout = null;
    target.txtTax = null;
    target.txtTime = null;
    target.txtTimeDesc = null;

    // Each listener is an anonymous class that holds the activity, so removing it from the view
    // drops that reference. The view field is then nulled as well.
    viewImgShow.setOnClickListener(null);
    viewImgShow = null;
    viewLayoutPayment.setOnClickListener(null);
    viewLayoutPayment = null;
    viewTimeLayout.setOnClickListener(null);
    viewTimeLayout = null;
    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtAddNewAddress.setOnClickListener(null);
    viewTxtAddNewAddress = null;
    viewLayoutAddCredit.setOnClickListener(null);
    viewLayoutAddCredit = null;
  }
}
