/*
 * Fills an OrderListAdapter.ContactViewHolder from its row. Seven TextViews are found by id. Five
 * string resources are read from the row's context into the holder's String fields. unbind clears
 * only the view fields and the target; the strings stay on the holder.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class OrderListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ContactViewHolder target;

  public OrderListAdapter$ContactViewHolder_ViewBinding(OrderListAdapter.ContactViewHolder target,
      View view) {
    this.target = target;

    // Each lookup needs a view with this id and type; a missing or mistyped view throws, naming
    // the field.
    target.txtPrice = Utils.findRequiredViewAsType(view, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(view, R.id.txtState, "field 'txtState'", TextView.class);
    target.txtPeygiri = Utils.findRequiredViewAsType(view, R.id.txtPeygiri, "field 'txtPeygiri'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(view, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(view, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(view, R.id.txtDetail, "field 'txtDetail'", TextView.class);
    // The labels come from the resources of the row view's own context. They are read once here,
    // when the holder is created.
    Context context = view.getContext();
    Resources res = context.getResources();
    target.requestNumber = res.getString(R.string.requestNumber);
    target.requestDesc = res.getString(R.string.requestDesc);
    target.requestAddress = res.getString(R.string.requestAddress);
    target.strReqName = res.getString(R.string.descOrder);
    target.strFactorPrice = res.getString(R.string.factorPrice);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ContactViewHolder target = this.target;
    // A second unbind fails here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtDate = null;
    target.txtState = null;
    target.txtPeygiri = null;
    target.txtDesc = null;
    target.txtAddress = null;
    target.txtDetail = null;
  }
}
