/*
 * Links a SelectProvinceAdapter.ContactSelectedViewHolder to its row view. The constructor stores
 * the R.id.text TextView as the holder's title, and unbind clears the reference again.
 * ButterKnife.bind on the holder finds this class by its name.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectProvinceAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private co.brivedex.shoppingapp.adapter.SelectProvinceAdapter.ContactSelectedViewHolder holder;

  public SelectProvinceAdapter$ContactSelectedViewHolder_ViewBinding(co.brivedex.shoppingapp.adapter.SelectProvinceAdapter.ContactSelectedViewHolder holder, View source) {
    this.holder = holder;

    // Throws during construction if R.id.text is missing from the source or is not a TextView.
    holder.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    co.brivedex.shoppingapp.adapter.SelectProvinceAdapter.ContactSelectedViewHolder holder = this.holder;
    // A second unbind throws, since the first one already cleared the stored holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.title = null;
  }
}
