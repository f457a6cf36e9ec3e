/*
 * Displays ProductGroup items as rows inflated from item_category, each showing the group's name
 * and an icon loaded through the RequestManager. setItems replaces the whole list and redraws
 * every row, and getItemCount treats a null list as empty. A tap hands the row's ProductGroup to
 * the listener that the holder received when it was created.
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
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the top-level product groups, each with a name and an icon loaded through Glide; a tap
 * reports the group to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ContactViewHolder> {

    /**
     * The list starts empty, so the adapter can be attached before setItems is called.
     */
    private List<ProductGroup> items = new ArrayList<>();
    private CategoryClickListener listener;
    private RequestManager requestManager;

    public CategoryAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);
        // The holder copies the listener at creation, so it must be set before rows are first
        // created; a later setListener does not reach holders that already exist.
        return new ContactViewHolder(itemView, listener);
    }

    public void setItems(List<ProductGroup> items) {
        // The given list is stored by reference, not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    public interface CategoryClickListener {
        void onCategoryClick(ProductGroup productGroup);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;

        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        private final CategoryClickListener listener;

        private ContactViewHolder(View view, CategoryClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        void bind(ProductGroup item) {
            title.setText(item.getName());

            // A new load into the same image view replaces the earlier request, so a recycled row
            // does not show the previous group's icon.
            requestManager.load(item.getIcon())
                    .into(imgLogo);

            // Each bind sets a fresh click listener on the reused row, so a tap always reports the
            // group bound last.
            itemView.setOnClickListener(view -> listener.onCategoryClick(item));
        }
    }

}
