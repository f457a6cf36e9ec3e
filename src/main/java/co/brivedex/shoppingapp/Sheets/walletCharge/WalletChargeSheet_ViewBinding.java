/*
 * Butter Knife binding for WalletChargeSheet. The constructor looks up each annotated view in
 * source, assigns it to the sheet's field, attaches click handlers that call the sheet's @OnClick
 * methods, and resolves the bound string. unbind reverses this by nulling the fields and removing
 * the listeners from the views it kept.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.brivedex.baghban.R;

import com.google.android.material.textfield.TextInputLayout;

public class WalletChargeSheet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WalletChargeSheet target;

  /**
   * Views with click listeners are held here only so that unbind can remove those listeners.
   */
  private View submitView;

  private View txtPrice1View;

  private View txtPrice2View;

  private View txtPrice3View;

  public WalletChargeSheet_ViewBinding(final WalletChargeSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, naming the field or method given
    // in the description.
    target.etxtPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etxtPrice, "field 'etxtPrice'", EditText.class);
    target.rvShetabGateWays = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvShetabGateWays, "field 'rvShetabGateWays'", RecyclerView.class);
    target.attach_Payment_Shetab = butterknife.internal.Utils.findRequiredView(source, R.id.include, "field 'attach_Payment_Shetab'");
    target.layout_loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.layoutEtxtPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutEtxtPrice, "field 'layoutEtxtPrice'", TextInputLayout.class);
    // The submit view backs both the btnPay field and the Submit handler, so it is looked up once
    // and then cast to Button.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.submit, "field 'btnPay' and method 'Submit'");
    target.btnPay = butterknife.internal.Utils.castView(view, R.id.submit, "field 'btnPay'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a fast double tap calls Submit once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Submit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txtPrice1, "method 'txtPrice1'");
    txtPrice1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtPrice1();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txtPrice2, "method 'txtPrice2'");
    txtPrice2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtPrice2();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txtPrice3, "method 'txtPrice3'");
    txtPrice3View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtPrice3();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once, at bind time, from the source view's context.
    target.strNoBankFound = res.getString(R.string.noBankFound);
  }

  @Override
  public void unbind() {
    WalletChargeSheet target = this.target;
    // A second unbind fails here instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // strNoBankFound is left as is, since it holds no view.
    target.etxtPrice = null;
    target.rvShetabGateWays = null;
    target.attach_Payment_Shetab = null;
    target.layout_loading = null;
    target.layoutEtxtPrice = null;
    target.btnPay = null;

    submitView.setOnClickListener(null);
    submitView = null;
    txtPrice1View.setOnClickListener(null);
    txtPrice1View = null;
    txtPrice2View.setOnClickListener(null);
    txtPrice2View = null;
    txtPrice3View.setOnClickListener(null);
    txtPrice3View = null;
  }
}
