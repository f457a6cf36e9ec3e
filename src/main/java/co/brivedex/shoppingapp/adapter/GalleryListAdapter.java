/*
 * Displays Images items as rows inflated from item_gallery, each loading its path into an image
 * view through Glide. setItems replaces the whole list and redraws every row, and getItemCount
 * treats a null list as empty. A tap reports the image, the row's current position and its image
 * view to the listener that the holder received when it was created.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.Images;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the market's gallery images; a tap reports the image, its position and the image view so
 * the caller can open it full screen.
 */
public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.ContactViewHolder> {

    private RequestManager glide;
    private List<Images> images = new ArrayList<>();
    private ImageClickListener listener;

    public GalleryListAdapter(RequestManager glide) {
        this.glide = glide;
    }

    public void setItems(List<Images> images) {
        // The list is stored by reference, not copied.
        this.images = images;
        notifyDataSetChanged();
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        // The holder copies the listener at creation, so setListener must come before rows are
        // first created to reach them.
        return new ContactViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    public interface ImageClickListener {
        void onImageClick(Images image, int position, ImageView transitionView);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgGallery)
        ImageView imgGallery;

        private final ImageClickListener listener;

        ContactViewHolder(View view, ImageClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        void bind(Images image) {
            // A new load into the same view replaces the earlier request, so a recycled row does
            // not flash the previous image.
            glide.load(image.getPath()).into(imgGallery);
            // The position is read at tap time, so it follows moves made since binding; it can be
            // RecyclerView.NO_POSITION while the row is being removed.
            itemView.setOnClickListener(v -> listener.onImageClick(image, getAdapterPosition(), imgGallery));
        }
    }
}
