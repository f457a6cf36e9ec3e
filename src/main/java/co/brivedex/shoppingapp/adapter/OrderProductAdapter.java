/*
 * Shows an order's OrderDetail line items. Each row has the product name, quantity with its unit,
 * the product cover loaded through Glide, and a final price. When the final price differs from the
 * original, the original is shown struck through beside it. setDetails swaps in the caller's list
 * and redraws all rows. The UserSession supplies the currency label.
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

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.util.AppUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ContactViewHolder> {

    private UserSession currencyProvider;
    private RequestManager glide;
    private List<OrderDetail> details = new ArrayList<>();


    public OrderProductAdapter(RequestManager glide, UserSession currencyProvider) {
        try {
            this.currencyProvider = currencyProvider;
            this.glide = glide;
        } catch (final ClassCastException e) {

            throw new ClassCastException("Activity must implement AdapterCallback.");

        }
    }


    @Override
    public void onBindViewHolder(OrderProductAdapter.ContactViewHolder holder, int position) {
        holder.bind(details.get(position));
    }

    @Override
    public OrderProductAdapter.ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product, parent, false);
        return new OrderProductAdapter.ContactViewHolder(view);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are reused only for the same position.
        return position;
    }


    /**
     * Stores the caller's list itself. A null list gives zero rows through getItemCount.
     */
    public void setDetails(List<OrderDetail> details) {
        this.details = details;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (details == null)
            return 0;
        return details.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView title;
        @BindView(R.id.txtCount)
        TextView txtCount;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtNewPrice)
        TextView txtNewPrice;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        @BindString(R.string.count)
        String strCount;

        private ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(final OrderDetail data) {
            // The strike-through flag is OR-ed into the existing flags, so setting it on every
            // bind changes nothing further.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A detail without a product leaves the row showing what the holder last displayed.
            if (data.getProduct() != null) {
                title.setText(data.getProduct().getName());
                // Final price is total minus discount plus tax. Total 1000, discount 200 and tax
                // 90 give 890, shown with the currency; 1000 appears struck through.
                int newPrice = data.getTotal_price() - data.getDiscount_amount() + data.getTax_amount();
                txtNewPrice.setText(AppUtils.formatPrice(String.valueOf(newPrice)) + " " + currencyProvider.getCurrency());
                txtOldPrice.setText(AppUtils.formatPrice(String.valueOf(data.getTotal_price())) + " ");
                // The old price is hidden when nothing changed, e.g. a discount of 90 offset by a
                // tax of 90.
                txtOldPrice.setVisibility(newPrice == data.getTotal_price() ? View.GONE : View.VISIBLE);
                // strCount is joined to the count with no space, then a space and the product's
                // count-unit title follow.
                txtCount.setText(strCount + data.getCount() + " " + data.getProduct().getCount_unit().getTitle());
                glide.load(data.getProduct().getCover())
                        .into(imgLogo);
            }

        }

    }

}
