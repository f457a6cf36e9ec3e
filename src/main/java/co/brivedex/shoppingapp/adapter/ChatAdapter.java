/*
 * Displays ChatMessage items as rows inflated from item_chat, each showing the message text, its
 * creation date and the sender's avatar. setMessages replaces the whole list and redraws every
 * row, while addMessage appends to the current list and animates just the one new row.
 * getItemCount treats a null list as empty.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.ChatMessage;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the support conversation: each row has the message text, its date and the sender's avatar.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ContactViewHolder> {

    private RequestManager glide;
    private List<ChatMessage> messages = new ArrayList<>();

    public ChatAdapter(RequestManager glide) {
        this.glide = glide;
    }

    public void setMessages(List<ChatMessage> messages) {
        // The list is stored by reference, so addMessage later appends to the caller's list.
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * Appends a sent message at the end of the list.
     */
    public void addMessage(ChatMessage message) {
        // This needs a non-null, modifiable list. Notifying only the new last index, for example 4
        // after a fifth message, animates one insertion instead of redrawing every row.
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtMessage)
        TextView txtMessage;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.imgAvatar)
        ImageView imgAvatar;

        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(ChatMessage message) {
            txtMessage.setText(message.getMessage());
            txtDate.setText(message.getCreated_at());
            // Without a sender, the pending Glide request is cleared and the image removed, so a
            // recycled row does not keep the previous sender's avatar.
            if (message.getSender_user() != null)
                glide.load(message.getSender_user().getAvatar()).into(imgAvatar);
            else {
                glide.clear(imgAvatar);
                imgAvatar.setImageDrawable(null);
            }
        }
    }
}
