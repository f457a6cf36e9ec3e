/*
 * Finds the logo ImageView in the row layout that HomeSpecialSellAdapter uses for an unselected
 * product and stores it in ContactViewHolder, and unbind clears it.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class HomeSpecialSellAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialSellAdapter.ContactViewHolder target;

  public HomeSpecialSellAdapter$ContactViewHolder_ViewBinding(
      HomeSpecialSellAdapter.ContactViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the layout has no imgLogo ImageView.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'img_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeSpecialSellAdapter.ContactViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
  }
}
