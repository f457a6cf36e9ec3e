/*
 * Shows product covers as a list in which a selected product gets its own row layout and its own
 * click meaning. getItemViewType maps each product's selected flag to type 1 or 0.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder dispatches on
 * the holder's class. Tapping an unselected row reports onItemSelect with its position and
 * product, while tapping a selected row reports onItemClick with the position only. The adapter
 * itself only ever sets selection, through selectFirstItem, and never clears it.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.Products;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class HomeSpecialSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RequestManager glide;
    private List<Products> products = new ArrayList<>();
    private SellItemListener listener;

    public HomeSpecialSellAdapter(RequestManager glide) {
        try {
            this.glide = glide;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public void setProducts(List<Products> products) {
        // The list is kept by reference; a null list counts as empty in getItemCount.
        this.products = products;
        notifyDataSetChanged();
    }

    public void setListener(SellItemListener listener) {
        this.listener = listener;
    }

    public void selectFirstItem() {
        // Does nothing for a null or empty list. Otherwise it marks the first product selected and
        // notifies position 0, so RecyclerView asks for its view type again and rebuilds that row
        // with the selected layout. Other products keep their flags.
        if (products != null && products.size() > 0) {
            products.get(0).setSelected(true);
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        if (products == null) return 0;
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A product whose isSelected is true gets type 1 and the item_home_special_sell layout,
        // and every other product gets type 0 and the disabled layout.
        return (products.get(position).isSelected()) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Products product = products.get(position);
        // Dispatch goes by holder class because the two holders share a bind signature but report
        // different clicks.
        if (holder instanceof ContactViewHolder) {
            ContactViewHolder viewHolder = (ContactViewHolder) holder;
            viewHolder.bind(product);
        } else if (holder instanceof ContactCanReplyViewHolder) {
            ContactCanReplyViewHolder viewHolder = (ContactCanReplyViewHolder) holder;
            viewHolder.bind(product);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create holder view by inflate layout
        switch (viewType) {
            case 0:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_special_sell_disable, parent, false);
                // The listener is captured at creation, so setListener has to come before rows are
                // built.
                return new ContactViewHolder(v2, listener);
            case 1:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_special_sell, parent, false);
                return new ContactCanReplyViewHolder(v1, listener);
            // getItemViewType only returns 0 or 1, so this branch is not reached.
            default:
                return null;
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView img_logo;
        private SellItemListener listener;

        @SuppressLint("SetTextI18n")
        void bind(Products products) {
            glide.load(products.getCover()).into(img_logo);
            // getAdapterPosition is read when the tap happens, so it reflects the row's current
            // place, or RecyclerView.NO_POSITION while the row is being removed.
            itemView.setOnClickListener(v -> listener.onItemSelect(getAdapterPosition(), products));
        }


        ContactViewHolder(View view, SellItemListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }
    }

    public class ContactCanReplyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView img_logo;
        private SellItemListener listener;

        @SuppressLint("SetTextI18n")
        void bind(Products products) {
            glide.load(products.getCover()).into(img_logo);
            // A selected row reports only its position, with no product.
            itemView.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
        }


        ContactCanReplyViewHolder(View view, SellItemListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }
    }


    /**
     * onItemSelect is for picking an unselected product, and onItemClick is for tapping the
     * product that is already selected.
     */
    public interface SellItemListener {
        void onItemSelect(int position, Products product);

        void onItemClick(int position);
    }
}
