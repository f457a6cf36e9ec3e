/*
 * Injects the three views of a PropertyAdapter$ContactViewHolder from a row and clears them again
 * on unbind, which may run only once before it throws.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class PropertyAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private PropertyAdapter$ContactViewHolder target;

  public PropertyAdapter$ContactViewHolder_ViewBinding(PropertyAdapter$ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtProprety = Utils.findRequiredViewAsType(source, R.id.txtProprety, "field 'txtProprety'", TextView.class);
    // The vixcw6 view is fetched as a plain View, so only its presence is required, not any
    // particular class.
    target.view = Utils.findRequiredView(source, R.id.vixcw6, "field 'view'");
  }

  @Override
  public void unbind() {
    PropertyAdapter$ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtProprety = null;
    target.view = null;
  }
}
