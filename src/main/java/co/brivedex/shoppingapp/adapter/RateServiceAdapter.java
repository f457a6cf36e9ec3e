/*
 * Shows one row per ordered item with its product name, its total price in the session currency
 * and a five-star rating bar. The list given to setOrderDetails is rendered as is. Ratings the
 * user picks are written straight back into those OrderDetail objects, so the caller's own list
 * carries them.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RateServiceAdapter extends RecyclerView.Adapter<RateServiceAdapter.ContactViewHolder> {

    private List<OrderDetail> orderDetails = new ArrayList<>();
    private final UserSession currencyProvider;

    public RateServiceAdapter(UserSession currencyProvider) {
        this.currencyProvider = currencyProvider;
    }

    @Override
    public void onBindViewHolder(@NonNull RateServiceAdapter.ContactViewHolder holder, int position) {
        holder.bind(orderDetails.get(position));
    }

    @NonNull
    @Override
    public RateServiceAdapter.ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rate, parent, false);
        return new ContactViewHolder(view);
    }

    public void setOrderDetails(List<OrderDetail> orderDetails) {
        // The caller's list is kept by reference and every row is redrawn; null is allowed and
        // shows no rows.
        this.orderDetails = orderDetails;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return orderDetails == null ? 0 : orderDetails.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtTitle)
        TextView title;

        @BindView(R.id.rateBar)
        AppCompatRatingBar rateBar;

        @BindView(R.id.txtPrice)
        TextView txtPrice;


        private ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("SetTextI18n")
        void bind(OrderDetail model) {

            title.setText(model.getProduct().getName());

            rateBar.setNumStars(5);
            rateBar.setRating(model.getRate());
            // Fractional ratings are truncated when stored, e.g. 3.5 becomes 3.
            rateBar.setOnRatingBarChangeListener((rattingBar, rate, fromUser) -> {
                model.setRate((int) rate);
            });

            // The total price is formatted and followed by the session currency.
            txtPrice.setText(AppUtils.formatPrice(String.valueOf(model.getTotal_price())) + " " + currencyProvider.getCurrency());
        }
    }
}
