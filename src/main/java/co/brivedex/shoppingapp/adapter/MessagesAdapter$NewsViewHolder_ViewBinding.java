/*
 * Connects a MessagesAdapter.NewsViewHolder to the views of its row. The constructor finds the
 * image, title, description and date views by id and stores them in the holder's fields. unbind
 * later clears those fields again.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class MessagesAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private MessagesAdapter.NewsViewHolder target;

  public MessagesAdapter$NewsViewHolder_ViewBinding(MessagesAdapter.NewsViewHolder target,
      View view) {
    this.target = target;

    // Each lookup needs a view with this id and type in the row, or it throws; the quoted text
    // names the field in the error message.
    target.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MessagesAdapter.NewsViewHolder target = this.target;
    // The stored target is cleared below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
    target.date = null;
  }
}
