/*
 * Displays ProfileAttachment items as rows inflated from item_attach, each showing a title and an
 * icon that Glide loads. setItems replaces the whole list and redraws every row, and getItemCount
 * treats a null list as empty. Each bound row sends its item's id to whatever listener is set at
 * the moment of the tap.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.profile.ProfileAttachment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the attachment sources of the attach sheet, each with an icon and a title; a tap reports
 * the item's id.
 */
public class AttachAdapter extends RecyclerView.Adapter<AttachAdapter.ContactViewHolder> {

    private final Context context;
    private RequestManager glide;
    /**
     * The list starts empty, so the adapter can be attached before setItems is called.
     */
    private List<ProfileAttachment> items = new ArrayList<>();
    private AttachClickListener listener;

    public AttachAdapter(Context context, RequestManager glide) {
        this.context = context;
        this.glide = glide;
    }

    public void setItems(List<ProfileAttachment> items) {
        // The given list is stored by reference, so later changes to it appear only after another
        // notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(AttachClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, while the
        // parent's layout params still apply to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_attach, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface AttachClickListener {
        void onAttachClick(int id);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgIcon)
        ImageView imgIcon;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(ProfileAttachment item) {
            txtTitle.setText(item.getTitle());
            // Glide loads the image asynchronously, and a new load into the same view replaces the
            // earlier one, so a recycled row does not show the previous item's icon.
            glide.load(item.getIcon()).into(imgIcon);
            // The listener is read at click time, so it may be set after the rows are created.
            itemView.setOnClickListener(v -> listener.onAttachClick(item.getId()));
        }
    }
}
