/*
 * Fills the annotated fields of HomeSpecialDetailSellAdapter.ContactViewHolder from its row view,
 * and unbind later releases them. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's name and runs its constructor. That happens before any bind call, so the six views,
 * two colors and call-us string are ready by then.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class HomeSpecialDetailSellAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialDetailSellAdapter.ContactViewHolder target;

  public HomeSpecialDetailSellAdapter$ContactViewHolder_ViewBinding(
      HomeSpecialDetailSellAdapter.ContactViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the layout lacks that id or the
    // view has another type, so the row layout must provide all six views.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    target.txtOffPrice = Utils.findRequiredViewAsType(source, R.id.txtOffPrice, "field 'txtOffPrice'", TextView.class);
    target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
    // The logo field takes the view with id imgLogo2, not imgLogo.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo2, "field 'imgLogo'", ImageView.class);

    // Colors and the call-us string are resolved once per holder from the row's context, not on
    // every bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorRed = ContextCompat.getColor(context, R.color.red_600);
    target.colorPrice = ContextCompat.getColor(context, R.color.black);
    target.strCall = res.getString(R.string.callUs);
  }

  @Override
  public void unbind() {
    HomeSpecialDetailSellAdapter.ContactViewHolder target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the colors and string keep their values.
    target.title = null;
    target.txtPrice = null;
    target.txtPercent = null;
    target.txtOffPrice = null;
    target.txtRate = null;
    target.imgLogo = null;
  }
}
