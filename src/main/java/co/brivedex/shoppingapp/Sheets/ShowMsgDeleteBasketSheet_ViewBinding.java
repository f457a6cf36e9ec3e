/*
 * Binds a ShowMsgDeleteBasketSheet to its layout and resources. The constructor finds the title
 * and both buttons, and sends each button's debounced click to the sheet's method of the same
 * name. It then reads the message and confirm-label strings through the source view's context, so
 * setupViews can show them. unbind clears the view fields and the listeners but leaves the two
 * strings set, and it throws if called twice.
 */
package co.brivedex.shoppingapp.Sheets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShowMsgDeleteBasketSheet_ViewBinding implements Unbinder {
  private ShowMsgDeleteBasketSheet target;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  public ShowMsgDeleteBasketSheet_ViewBinding(final ShowMsgDeleteBasketSheet target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    View view;
    // The confirm button is found and given its listener before the shared local variable is
    // reassigned to the cancel button. Both buttons are also kept in fields so unbind can reach
    // them.
    view = Utils.findRequiredView(source, co.brivedex.baghban.R.id.btnConfirm, "field 'btnConfirm' and method 'btnConfirm'");
    target.btnConfirm = Utils.castView(view, co.brivedex.baghban.R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnConfirm();
      }
    });
    view = Utils.findRequiredView(source, co.brivedex.baghban.R.id.btnCancel, "field 'btnCancel' and method 'btnCancel'");
    target.btnCancel = Utils.castView(view, co.brivedex.baghban.R.id.btnCancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCancel();
      }
    });

    // The strings are read through the inflated view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strMsg = res.getString(co.brivedex.baghban.R.string.deleteProductItemMsg);
    target.strConfirmButton = res.getString(co.brivedex.baghban.R.string.deleteBasket);
  }

  @Override
  public void unbind() {
    ShowMsgDeleteBasketSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnConfirm = null;
    target.btnCancel = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
