/*
 * Shows Notifications as RecyclerView rows: an image loaded through Glide, a title, an HTML brief
 * and a date. A tapped item is passed to a MessageCallback. The list can be replaced whole with
 * setItems, which redraws every row. It can also be merged with updateItems, which removes,
 * inserts and moves single items so each change is reported on its own. Both paths change the one
 * messages list that onBindViewHolder and getItemCount read, and each change to it is paired with
 * a notify call.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.Notifications;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.NewsViewHolder> {

    private final RequestManager glide;
    private final MessageCallback callback;
    private LayoutInflater inflater;
    private List<Notifications> messages = new ArrayList<>();

    public MessagesAdapter(RequestManager glide, MessageCallback callback) {
        this.glide = glide;
        this.callback = callback;
    }


    private void addItem(int position, Notifications data) {
        messages.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Inserts each new item not yet shown at its index in newModels. Items are matched by the
     * equality that contains uses.
     */
    private void addMissingItems(final List<Notifications> newMovies) {
        final int count = newMovies.size();
        for (int i = 0; i < count; i++) {
            final Notifications movie = newMovies.get(i);
            if (!messages.contains(movie)) {
                addItem(i, movie);
            }
        }
    }

    /**
     * Walks target positions from last to first and moves any item found elsewhere. Items that
     * indexOf cannot find (-1) are skipped.
     */
    private void reorderItems(final List<Notifications> newModels) {
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Notifications model = newModels.get(toPosition);
            final int fromPosition = messages.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Runs from the end so that removing index i does not shift the indexes still to be checked.
     */
    private void removeStaleItems(final List<Notifications> newMovies) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            final Notifications movie = messages.get(i);
            if (!newMovies.contains(movie)) {
                removeItem(i);
            }
        }
    }

    private void moveItem(int fromPosition, int toPosition) {
        final Notifications model = messages.remove(fromPosition);
        messages.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    private Notifications removeItem(int position) {
        final Notifications model = messages.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    // Brings the shown list in line with newModels by removing, inserting and moving items.
    public void updateItems(List<Notifications> newModels) {
        // Stale items go first, then inserts, then moves. Example: shown [A, B, C], new [C, A, D].
        // Removal leaves [A, C]. D is inserted at index 2, giving [A, C, D]. The backward pass
        // then moves A from 0 to 1, giving [C, A, D].
        removeStaleItems(newModels);
        addMissingItems(newModels);
        reorderItems(newModels);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        Notifications item = messages.get(position);
        holder.bind(item);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is kept while the parent's context is the same object, and rebuilt when
        // that context changes.
        if (inflater == null || inflater.getContext() != parent.getContext())
            inflater = LayoutInflater.from(parent.getContext());
        return new NewsViewHolder(parent, inflater, R.layout.item_news, callback);
    }


    /**
     * Copies movies, so later edits to the caller's list do not reach the adapter. A null argument
     * makes the ArrayList copy throw, and the catch leaves an empty list instead.
     */
    public void setItems(List<Notifications> movies) {
        try {
            messages = new ArrayList<>(movies);
        } catch (Exception ex) {
            messages = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        AppCompatImageView image;
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.description)
        AppCompatTextView description;
        @BindView(R.id.date)
        AppCompatTextView date;

        private final MessageCallback callback;

        NewsViewHolder(ViewGroup parent, LayoutInflater inflater, int layout, MessageCallback callback) {
            super(inflater.inflate(layout, parent, false));
            this.callback = callback;

            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("SetTextI18n")
        void bind(final Notifications data) {

            // An exception in any step is caught and dropped, so binding stops at that step. Views
            // after it keep what they showed before.
            try {


                glide.load(data.getImage()).into(image);
                title.setText(data.getTitle());

                // description shows the brief when one exists and is cleared otherwise, so a
                // recycled row does not keep the text of an earlier item.
                if (data.getBrief() != null)
                    description.setText(Html.fromHtml(data.getBrief()));
                else
                    description.setText("");

                date.setText(data.getCreated_at() + "");

                // The listener captures this data item, so each rebind replaces it and a tap
                // reports the item shown now.
                itemView.setOnClickListener(v -> callback.onItemClick(data));
            } catch (Exception ex) {

            }
        }


    }

    public interface MessageCallback {
        void onItemClick(Notifications data);
    }
}
