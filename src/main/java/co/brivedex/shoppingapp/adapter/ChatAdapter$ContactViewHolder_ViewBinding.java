/*
 * Looks up the chat holder's message, date and avatar views by id in the row layout, casts them
 * and stores them in the holder. unbind sets all three fields to null and throws if it is called a
 * second time.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

/**
 * Fills the views of the chat message holder.
 */
public class ChatAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ContactViewHolder target;

    public ChatAdapter$ContactViewHolder_ViewBinding(ChatAdapter.ContactViewHolder target, View source) {
        this.target = target;
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        // findRequiredViewAsType throws when the layout lacks the id or the view is not an
        // ImageView, so a mismatched layout fails as soon as the row is created.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtMessage = null;
        target.txtDate = null;
        target.imgAvatar = null;
    }
}
