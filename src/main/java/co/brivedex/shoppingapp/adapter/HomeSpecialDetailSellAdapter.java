/*
 * Shows products as rows with a name, a cover image, the discounted price, the struck-through
 * original price and a discount percent badge. setProducts swaps the list and redraws every row.
 * onCreateViewHolder inflates a row and hands it the adapter's current listener. onBindViewHolder
 * passes the product at that position to the holder's bind, which reads the product's full price
 * data and the shared UserSession for the currency suffix. The listener must be set before rows
 * are created, because each holder keeps the one it received when it was built.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Html;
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

public class HomeSpecialDetailSellAdapter extends RecyclerView.Adapter<HomeSpecialDetailSellAdapter.ContactViewHolder> {
    private RequestManager glide;
    /**
     * Shared by every holder's bind; only getCurrency is read, to suffix both prices.
     */
    UserSession currency;
    private List<Products> products = new ArrayList<>();
    private ItemClickListener listener;

    public HomeSpecialDetailSellAdapter(RequestManager glide, UserSession currency) {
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
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_special_sell_detail, parent, false);
        // The listener is copied into the holder here, so a later setListener does not reach
        // holders that already exist.
        return new ContactViewHolder(root, listener);
    }

    public void setProducts(List<Products> products) {
        // The caller's list is stored by reference, and a null list is allowed and counts as empty
        // in getItemCount.
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the position it was built for.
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
     * Non-static so bind can reach the adapter's glide and currency fields.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        @BindView(R.id.txtOffPrice)
        TextView txtOffPrice;
        @BindView(R.id.txtRate)
        TextView txtRate;
        @BindView(R.id.imgLogo2)
        ImageView imgLogo;

        @BindString(R.string.callUs)
        String strCall;
        @BindColor(R.color.red_600)
        int colorRed;
        @BindColor(R.color.black)
        int colorPrice;

        private final ItemClickListener listener;

        @SuppressLint("SetTextI18n")
        void bind(Products products) {

            title.setSelected(true);
            title.setText(products.getName());

            // OR-ing the strike-through flag into the current flags keeps the other flags, and
            // repeating it on rebind changes nothing.
            txtOffPrice.setPaintFlags(txtOffPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            if (products.getFull_price() != null) {

                // The original price is hidden but keeps its space when it equals the discounted
                // price. For example, 50000 against 50000 hides it, while 60000 against 50000
                // shows it crossed out.
                txtOffPrice.setVisibility(products.getFull_price().getSale_price().equals(products.getFull_price().getSale_price_with_discount())?View.INVISIBLE: View.VISIBLE);
                txtOffPrice.setText(AppUtils.formatPrice(products.getFull_price().getSale_price()) + " " + currency.getCurrency());
                txtPrice.setText(AppUtils.formatPrice(products.getFull_price().getSale_price_with_discount() )+ " " + currency.getCurrency());

                // The percent is wrapped in big and bold tags, so a discount of 15 shows as a
                // larger bold 15 followed by " %".
                String html = "<big><b>" + products.getFull_price().getDiscount_percent() + "</b></big>" + " %";
                txtPercent.setText(Html.fromHtml(html));
                // A percent of exactly "0" removes the badge, and a discounted price of "0"
                // removes the price text the same way.
                txtPercent.setVisibility(!products.getFull_price().getDiscount_percent().equals("0") ? View.VISIBLE : View.GONE);
                txtPrice.setVisibility(products.getFull_price().getSale_price_with_discount().equals("0") ? View.GONE : View.VISIBLE);

                // Price type 1 overrides the steps above: the old price is removed and the price
                // is forced visible, showing the call-us text in red instead of an amount.
                if (products.getFull_price().getPrice_type() == 1) {
                    txtOffPrice.setVisibility(View.GONE);
                    txtPrice.setVisibility(View.VISIBLE);
                    txtPrice.setText(strCall);
                    txtPrice.setTextColor(colorRed);
                } else {
                    // Other types restore the normal black color, which a holder rebound with new
                    // data needs if it last showed a type-1 product.
                    txtPrice.setTextColor(colorPrice);
                }

            } else {
                // Without price data the three texts are emptied, but their visibility stays as
                // the previous bind left it.
                txtOffPrice.setText("");
                txtPrice.setText("");
                txtPercent.setText("");
                txtPrice.setTextColor(colorPrice);
            }
            glide.load(products.getCover()).into(imgLogo);
            // The click reports the bound product object rather than a position, and the listener
            // stored at creation must be non-null by the time the row is tapped.
            itemView.setOnClickListener(v -> listener.onProductClick(products));
        }


        private ContactViewHolder(View view, ItemClickListener listener) {
            super(view);
            // Binding here, once per inflated row, fills every field that bind reads before bind
            // can run.
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

    }

    public interface ItemClickListener {
        void onProductClick(Products product);
    }
}
