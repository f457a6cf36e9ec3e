/*
 * Fills an OrderProductAdapter.ContactViewHolder from its row. Four TextViews and one ImageView
 * are found by id, and the count label is read from the row's resources. unbind clears the view
 * fields and the target but leaves the label string.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class OrderProductAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private OrderProductAdapter.ContactViewHolder target;

  public OrderProductAdapter$ContactViewHolder_ViewBinding(
      OrderProductAdapter.ContactViewHolder target, View view) {
    this.target = target;

    // The view with id txt_title is stored in the field named title. Each lookup throws if the
    // view is missing or has another type.
    target.title = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'title'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(view, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(view, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtNewPrice = Utils.findRequiredViewAsType(view, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(view, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    Context context = view.getContext();
    Resources res = context.getResources();
    // The label is read once here, when the holder is created.
    target.strCount = res.getString(R.string.count);
  }

  @Override
  public void unbind() {
    OrderProductAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtCount = null;
    target.txtOldPrice = null;
    target.txtNewPrice = null;
    target.imgLogo = null;
  }
}
