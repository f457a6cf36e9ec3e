/*
 * Fills the annotated fields of HomeTopSellAdapter.ContactViewHolder: four text views and the logo
 * image from the row view, plus two colors and the call-us string. unbind releases the views
 * again. It runs from ButterKnife.bind in the holder's constructor, before any bind call.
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

public class HomeTopSellAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private HomeTopSellAdapter.ContactViewHolder target;

  public HomeTopSellAdapter$ContactViewHolder_ViewBinding(
      HomeTopSellAdapter.ContactViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);

    // Resources are resolved once per holder from the row's context; the normal price color here
    // is title1.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorRed = ContextCompat.getColor(context, R.color.red_600);
    target.colorPrice = ContextCompat.getColor(context, R.color.title1);
    target.strCall = res.getString(R.string.callUs);
  }

  @Override
  public void unbind() {
    HomeTopSellAdapter.ContactViewHolder target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared, and the colors and string stay set.
    target.title = null;
    target.txtPrice = null;
    target.txtOldPrice = null;
    target.txtOffPercent = null;
    target.imgLogo = null;
  }
}
