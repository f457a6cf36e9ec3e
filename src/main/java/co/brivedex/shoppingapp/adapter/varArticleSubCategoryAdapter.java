/*
 * Shows posts as rows with a title, a publish date, HTML content rendered as styled text and an
 * index image loaded through Glide. Tapping a row passes its Post to PostClickListener. The
 * adapter keeps its own copy of the posts. updateItems edits that copy in three passes and sends a
 * separate notification for each change, so RecyclerView can animate it. Matching relies on
 * Post.equals, via contains and indexOf.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.Post;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class varArticleSubCategoryAdapter extends RecyclerView.Adapter<varArticleSubCategoryAdapter.ContactViewHolder> {
    private RequestManager glide;
    private List<Post> posts;
    private PostClickListener listener;

    public void setListener(PostClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list, so the caller's later changes are not seen. A null list throws
     * NullPointerException, which this catch does not handle.
     */
    public varArticleSubCategoryAdapter(RequestManager glide, List<Post> posts) {
        try {
            this.glide = glide;
            this.posts = new ArrayList<>(posts);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public interface PostClickListener {
        void onPostClick(Post post);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category_learn, parent, false);
        // The listener is read once per holder here, so setListener must come before rows are
        // created.
        return new ContactViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(posts.get(position), glide);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return posts == null ? 0 : posts.size();
    }

    private void addItem(int position, Post data) {
        posts.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Inserts each new post at its index in models. Example: current [P1, P3] and models [P1, P2,
     * P3] insert P2 at 1.
     */
    private void addMissingItems(List<Post> models) {
        for (int index = 0, size = models.size(); index < size; index++) {
            Post model = models.get(index);
            if (!posts.contains(model)) {
                addItem(index, model);
            }
        }
    }

    private void reorderItems(List<Post> models) {
        // Walks backward and moves each post to its index. Example: current [P2, P3, P1]. At index
        // 2, P3 moves from 1 to 2, giving [P2, P1, P3]. At index 1, P2 moves from 0 to 1, giving
        // [P1, P2, P3]. At index 0, P1 is already in place.
        for (int index = (models.size() - 1); index >= 0; index--) {
            Post model = models.get(index);
            int fromPosition = posts.indexOf(model);
            if (fromPosition >= 0 && fromPosition != index) {
                moveItem(fromPosition, index);
            }
        }
    }

    private void removeMissingItems(List<Post> models) {
        // Goes backward so that a removal does not shift the indices still to be checked.
        for (int index = posts.size() - 1; index >= 0; index--) {
            Post model = posts.get(index);
            if (!models.contains(model)) {
                removeItem(index);
            }
        }
    }

    private void moveItem(int fromPosition, int toPosition) {
        Post model = posts.remove(fromPosition);
        posts.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    private Post removeItem(int position) {
        Post model = posts.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    // Brings the current list in line with the given one: removes, then inserts, then moves items
    public void updateItems(List<Post> models) {
        // Removal runs first, so insertion works on a list that holds only posts also present in
        // models.
        removeMissingItems(models);
        addMissingItems(models);
        reorderItems(models);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title, txtCnt, txtDesc;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        private final PostClickListener listener;

        private ContactViewHolder(View itemView, PostClickListener cl) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = cl;
        }

        @SuppressLint("SetTextI18n")
        void bind(Post item, RequestManager glide) {
            title.setText("" + item.getTitle());
            // Html.fromHtml turns the content's markup into styled text, so the tags are not shown
            // as they are.
            txtDesc.setText(Html.fromHtml(item.getContent_html()));
            // The publish date text goes into the txtCnt field unchanged.
            txtCnt.setText(item.getPublished_at());


            // Loads the index image with every disk cache strategy enabled and shows the
            // placeholder drawable while it loads.
            glide.load(item.getIndex_image()).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(imgLogo);

            // The click handler is replaced on each bind, so a recycled row reports the post it
            // shows now.
            itemView.setOnClickListener(v -> listener.onPostClick(item));
        }
    }

}
