/*
 * Lists product groups, each row showing a name and an icon image loaded with Glide through the
 * RequestManager given to the constructor. Every row is bound the same way: the text colour comes
 * from the adapter-wide selected flag, and a tap on the whole row passes its ProductGroup to
 * GroupClickListener.onGroupClick.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ContactViewHolder> {

    private List<ProductGroup> items = new ArrayList<>();
    private GroupClickListener listener;
    private boolean selected = false;
    private RequestManager requestManager;

    public SubCategoryAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sub_category, parent, false);
        return new ContactViewHolder(itemView, listener);
    }

    public void setItems(List<ProductGroup> items) {
        // Stores the caller's list itself, so the caller must notify the adapter after changing
        // that list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(GroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled row view is reused only at the same
        // position.
        return position;
    }

    public interface GroupClickListener {
        void onGroupClick(ProductGroup category);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;

        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        @BindColor(R.color.title)
        int clrCategory;

        @BindColor(R.color.titleGroup)
        int clrWhite;

        /**
         * Captured when the holder is created, so setListener must come before rows are created to
         * take effect.
         */
        private final GroupClickListener listener;

        private ContactViewHolder(View view, GroupClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(ProductGroup item) {

            // selected is one field of the adapter, so it sets the same colour on every row.
            title.setTextColor(selected ? clrWhite : clrCategory);

            title.setText(item.getName());
            // Marks the TextView selected, which a marquee ellipsize needs before it scrolls.
            title.setSelected(true);

            // Glide loads the icon asynchronously into imgLogo, and a new load into the same view
            // takes the place of the request made for its earlier row.
            requestManager.load(item.getIcon())
                    .into(imgLogo);

            // The listener is on the whole row, not only the title, so a tap anywhere on it
            // reports the item.
            itemView.setOnClickListener(view -> listener.onGroupClick(item));
        }
    }

}
