/*
 * Links a SelectOrderFilterAdapter.ContactSelectedViewHolder to its row view. The constructor
 * takes the R.id.iTxtState view as the holder's title, and unbind clears it again. The holder's
 * ButterKnife.bind call reaches this class by its name.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class SelectOrderFilterAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private co.brivedex.shoppingapp.adapter.SelectOrderFilterAdapter.ContactSelectedViewHolder holder;

  public SelectOrderFilterAdapter$ContactSelectedViewHolder_ViewBinding(co.brivedex.shoppingapp.adapter.SelectOrderFilterAdapter.ContactSelectedViewHolder holder, View source) {
    this.holder = holder;

    // Throws rather than leaving title null when the layout lacks an R.id.iTxtState TextView.
    holder.title = Utils.findRequiredViewAsType(source, R.id.iTxtState, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    co.brivedex.shoppingapp.adapter.SelectOrderFilterAdapter.ContactSelectedViewHolder holder = this.holder;
    // Unbinding twice throws, because the first call has already set the stored holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.title = null;
  }
}
