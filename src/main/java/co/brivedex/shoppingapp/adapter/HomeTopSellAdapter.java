/*
 * Shows best-selling products as rows with a name, cover, discounted price, crossed-out old price
 * and a discount badge. setProducts swaps the list and redraws, onCreateViewHolder inflates a row
 * with the adapter's current listener, and onBindViewHolder hands the product at each position to
 * the holder's bind. bind reads the product's full price data and the shared UserSession for the
 * currency suffix. setListener must run before rows are created, since each holder keeps the
 * listener it got at creation.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.util.AppUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class HomeTopSellAdapter extends RecyclerView.Adapter<HomeTopSellAdapter.ContactViewHolder> {
    private RequestManager glide;
    /**
     * Read by every holder's bind, which appends its currency to the discounted price only.
     */
    UserSession currency;
    private List<Products> products = new ArrayList<>();
    private ItemClickListener listener;

    public HomeTopSellAdapter(RequestManager glide, UserSession currency) {
        try {
            this.glide = glide;
            this.currency = currency;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        final Products product = products.get(position);
        holder.bind(product);

    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create holder view by inflate layout
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_top_sell, parent, false);
        // The listener is copied into the holder, so a later setListener does not reach existing
        // rows.
        return new ContactViewHolder(root, listener);
    }

    public void setProducts(List<Products> products) {
        // The list is kept by reference, and null is treated as empty by getItemCount.
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means a holder is only reused at the position it was
        // created for.
        return position;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (products == null) return 0;
        return products.size();
    }

    /**
     * Inner class so bind can use the adapter's glide and currency.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtOffPercent)
        TextView txtOffPercent;
        @BindColor(R.color.red_600)
        int colorRed;
        @BindString(R.string.callUs)
        String strCall;
        @BindColor(R.color.title1)
        int colorPrice;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        private final ItemClickListener listener;

        @SuppressLint("SetTextI18n")
        void bind(Products products) {

            title.setSelected(true);
            // OR-ing keeps the existing paint flags, and repeating the call on rebind has no
            // further effect.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            title.setText(products.getName());
            // A discount of "20" shows as "20 % ". Without price data the text falls back to "0",
            // but the next step hides the badge in that case anyway.
            txtOffPercent.setText(products.getFull_price() != null ? products.getFull_price().getDiscount_percent() + " % " : "0");
            // The badge is removed when price data is missing or the percent is exactly "0".
            txtOffPercent.setVisibility(products.getFull_price() != null && !products.getFull_price().getDiscount_percent().equals("0") ? View.VISIBLE : View.GONE);
            if (products.getFull_price() != null) {
                txtPrice.setText((products.getFull_price() != null ? AppUtils.formatPrice(products.getFull_price().getSale_price_with_discount()) : "0") + " " + currency.getCurrency());
                // The old price gets a trailing space but no currency suffix, unlike the
                // discounted price.
                txtOldPrice.setText(AppUtils.formatPrice(String.valueOf(products.getFull_price().getSale_price())) + " ");
                // When both prices are equal, for example 80000 and 80000, the old price is hidden
                // but keeps its space; when they differ it shows crossed out.
                txtOldPrice.setVisibility(products.getFull_price().getSale_price().equals(products.getFull_price().getSale_price_with_discount()) ? View.INVISIBLE : View.VISIBLE);
                // Price type 1 removes the old price entirely and shows the call-us text in red in
                // place of the amount.
                if (products.getFull_price().getPrice_type() == 1) {
                    txtOldPrice.setVisibility(View.GONE);
                    txtPrice.setText(strCall);
                    txtPrice.setTextColor(colorRed);
                } else {
                    // Other types restore the title1 color, in case the holder last showed a
                    // type-1 product.
                    txtPrice.setTextColor(colorPrice);
                }

            } else {
                // Without price data only the two texts are cleared; the price color and the old
                // price's visibility keep whatever the previous bind set.
                txtPrice.setText("");
                txtOldPrice.setText("");
            }

            glide.load(products.getCover()).into(imgLogo);
            // The click reports the bound product object, and the listener captured at creation
            // must be non-null by then.
            itemView.setOnClickListener(v -> listener.onProductClick(products));
        }

        private ContactViewHolder(View view, ItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

    }

    public interface ItemClickListener {
        void onProductClick(Products product);
    }
}
