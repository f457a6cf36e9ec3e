/*
 * Shows article categories as rows with a name, an optional child count and a cover image loaded
 * through Glide, and reports a tapped row through CategoryClickListener. The adapter keeps its own
 * copy of the list. updateItems changes that copy step by step and sends a separate notification
 * for each removal, insertion and move, so RecyclerView can animate them. Items are matched
 * through the categories' equals method, via contains and indexOf.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class varArticleCategoryAdapter extends RecyclerView.Adapter<varArticleCategoryAdapter.ContactViewHolder> {

    private RequestManager glide;
    private List<CategoryLearn.Categories> categories;
    private CategoryClickListener listener;

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list, so later changes by the caller are not seen. A null list makes the
     * ArrayList constructor throw NullPointerException, which this catch does not handle.
     */
    public varArticleCategoryAdapter(RequestManager glide, List<CategoryLearn.Categories> categories) {
        try {
            this.glide = glide;
            this.categories = new ArrayList<>(categories);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(CategoryLearn.Categories fqCategories);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_article, parent, false);
        // The listener is read once per holder here, so setListener must be called before rows are
        // created if their clicks are to reach it.
        return new ContactViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(categories.get(position), glide);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is never reused for another position.
        return position;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    private void addItem(int position, CategoryLearn.Categories data) {
        categories.add(position, data);
        notifyItemInserted(position);
    }

    private void addMissingItems(List<CategoryLearn.Categories> models) {
        // Inserts each new model at its index in the target list. Example: current [A, C] and
        // models [A, B, C] put B at index 1, giving [A, B, C].
        for (int index = 0, size = models.size(); index < size; index++) {
            CategoryLearn.Categories model = models.get(index);
            if (!categories.contains(model)) {
                addItem(index, model);
            }
        }
    }

    private void reorderItems(List<CategoryLearn.Categories> models) {
        // Walks from the end and moves each model to its target index. Example: current [B, A] and
        // models [A, B]. At index 1, B is found at 0 and moved to 1, giving [A, B]. At index 0, A
        // is already in place. With duplicates, indexOf finds only the first copy.
        for (int index = (models.size() - 1); index >= 0; index--) {
            CategoryLearn.Categories model = models.get(index);
            int fromPosition = categories.indexOf(model);
            if (fromPosition >= 0 && fromPosition != index) {
                moveItem(fromPosition, index);
            }
        }
    }

    private void removeMissingItems(List<CategoryLearn.Categories> models) {
        // Goes backward so that a removal does not shift the indices still to be checked.
        for (int index = categories.size() - 1; index >= 0; index--) {
            CategoryLearn.Categories model = categories.get(index);
            if (!models.contains(model)) {
                removeItem(index);
            }
        }
    }

    private void moveItem(int fromPosition, int toPosition) {
        // Removing and then inserting at toPosition gives the same order that notifyItemMoved
        // reports for this pair of positions.
        CategoryLearn.Categories model = categories.remove(fromPosition);
        categories.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    private CategoryLearn.Categories removeItem(int position) {
        CategoryLearn.Categories model = categories.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    // Brings the current list in line with the given one: removes, then inserts, then moves items
    public void updateItems(List<CategoryLearn.Categories> models) {
        // Removal runs first, so the list that addMissingItems inserts into holds only items also
        // in models.
        removeMissingItems(models);
        addMissingItems(models);
        reorderItems(models);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title, txtCnt;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        private final CategoryClickListener listener;

        private ContactViewHolder(View itemView, CategoryClickListener cl) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            listener = cl;
        }

        @SuppressLint("SetTextI18n")
        void bind(CategoryLearn.Categories item, RequestManager glide) {
            title.setText("" + item.getName());
            // A nonzero child count is shown with a fixed suffix. Zero clears the field, so a
            // recycled row does not keep an old count.
            if (item.getChildren_count() != 0)
                txtCnt.setText(item.getChildren_count() + " \u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc");
            else
                txtCnt.setText("");


            // Loads the cover into imgLogo with every disk cache strategy enabled and shows the
            // placeholder drawable until the image arrives.
            glide.load(item.getCover()).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)).into(imgLogo);

            // The click handler is replaced on each bind, so a recycled row reports the item it
            // shows now.
            itemView.setOnClickListener(v -> listener.onCategoryClick(item));
        }
    }

}
