/*
 * Finds the title, address, delete and edit views in an address row and stores them in
 * ManageAddressListAdapter.ContactViewHolder, and unbind clears them. It runs from
 * ButterKnife.bind in the holder's constructor, before the first bind call.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class ManageAddressListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ManageAddressListAdapter.ContactViewHolder target;

  public ManageAddressListAdapter$ContactViewHolder_ViewBinding(
      ManageAddressListAdapter.ContactViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks that id or holds a
    // different view type.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManageAddressListAdapter.ContactViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four view references are dropped.
    target.title = null;
    target.txt_address = null;
    target.img_delete = null;
    target.img_edit = null;
  }
}
