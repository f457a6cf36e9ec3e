/*
 * Declares a property row holder whose title text, property text and plain view are injected by id
 * through ButterKnife annotations.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.baghban.R;

public class PropertyAdapter$ContactViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.txtTitle)
  TextView title;

  @BindView(R.id.txtProprety)
  TextView txtProprety;

  @BindView(R.id.vixcw6)
  View view;

  protected PropertyAdapter$ContactViewHolder() {
    super(null);
  }
}
