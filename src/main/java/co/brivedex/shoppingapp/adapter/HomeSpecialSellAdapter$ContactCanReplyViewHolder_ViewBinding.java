/*
 * Finds the logo ImageView in the row layout that HomeSpecialSellAdapter uses for a selected
 * product and stores it in ContactCanReplyViewHolder, and unbind clears it again.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class HomeSpecialSellAdapter$ContactCanReplyViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialSellAdapter.ContactCanReplyViewHolder target;

  public HomeSpecialSellAdapter$ContactCanReplyViewHolder_ViewBinding(
      HomeSpecialSellAdapter.ContactCanReplyViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the layout has no imgLogo view of type ImageView.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'img_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeSpecialSellAdapter.ContactCanReplyViewHolder target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
  }
}
