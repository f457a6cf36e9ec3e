/*
 * Links a SelectCityAdapter.ContactViewHolder to its row view. The constructor takes the R.id.text
 * view from the source as the holder's title, and unbind clears that link again.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectCityAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private co.brivedex.shoppingapp.adapter.SelectCityAdapter.ContactViewHolder holder;

  public SelectCityAdapter$ContactViewHolder_ViewBinding(co.brivedex.shoppingapp.adapter.SelectCityAdapter.ContactViewHolder holder, View source) {
    this.holder = holder;

    // The lookup throws instead of returning null when the id is missing or the view is not a
    // TextView.
    holder.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    co.brivedex.shoppingapp.adapter.SelectCityAdapter.ContactViewHolder holder = this.holder;
    // After one unbind the stored holder is null, so any later call throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.title = null;
  }
}
