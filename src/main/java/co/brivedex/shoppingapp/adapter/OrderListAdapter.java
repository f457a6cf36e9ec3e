/*
 * Shows OrderList entries as rows with price, date, status, tracking code, description and
 * address. A tapped order is reported to an OrderCallback. Orders arrive all at once through
 * setOrders, which redraws every row. They can also come through addOrder and addOrders, which
 * append and announce each insert. The currency label comes from the UserSession. setCallback must
 * run before rows are created, because each holder keeps the callback it was built with.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.OrderList;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ContactViewHolder> {

    UserSession currencyProvider;
    private List<OrderList> orders = new ArrayList<>();
    private OrderListAdapter.OrderCallback callback;


    public OrderListAdapter(UserSession currencyProvider) {
        try {

            this.currencyProvider = currencyProvider;
        } catch (final ClassCastException e) {

            throw new ClassCastException("Activity must implement AdapterCallback.");

        }
    }

    /**
     * Appends at the end and reports the new last index. With 3 orders, the new one lands at index
     * 3, which is orders.size() - 1 after the add.
     */
    public void addOrder(OrderList post) {
        orders.add(post);

        notifyItemInserted(orders.size() - 1);

    }


    /**
     * Each order is announced on its own, so n orders give n insert notifications.
     */
    public void addOrders(List<OrderList> posts) {
        for (OrderList post : posts) {
            addOrder(post);
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        OrderList orderList = orders.get(position);
        holder.bind(orderList);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new OrderListAdapter.ContactViewHolder(view, callback);

    }

    /**
     * Keeps the caller's list itself, not a copy. A null list is accepted, and getItemCount shows
     * it as no rows.
     */
    public void setOrders(List<OrderList> orderList) {
        this.orders = orderList;
        notifyDataSetChanged();
    }


    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setCallback(OrderListAdapter.OrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {

        if (orders == null)
            return 0;
        return orders.size();
    }

    public interface OrderCallback {
        void onOrderClick(OrderList order);

    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private final OrderCallback callback;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtState)
        TextView txtState;
        @BindView(R.id.txtPeygiri)
        TextView txtPeygiri;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtDetail)
        TextView txtDetail;
        @BindString(R.string.requestNumber)
        String requestNumber;
        @BindString(R.string.requestDesc)
        String requestDesc;
        @BindString(R.string.requestAddress)
        String requestAddress;
        @BindString(R.string.descOrder)
        String strReqName;
        @BindString(R.string.factorPrice)
        String strFactorPrice;

        private ContactViewHolder(View itemView, OrderListAdapter.OrderCallback callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;
        }

        @SuppressLint("SetTextI18n")
        void bind(final OrderList data) {

            txtDate.setText(data.getCreated_at() + "");
            // A null or empty description shows " - " instead.
            txtDesc.setText((data.getDescription() != null && !data.getDescription().equals("")) ? data.getDescription() : " - ");
            // The price line is the factor-price label, then the payable price passed through
            // AppUtils.formatPrice, then two spaces and the session's currency.
            txtPrice.setText(strFactorPrice + " " + AppUtils.formatPrice(String.valueOf(data.getPayable_price())) + "  " + currencyProvider.getCurrency());
            txtPeygiri.setText(requestNumber + " " + data.getTracking_code());

            txtState.setText(data.getOrder_status() != null ? data.getOrder_status().getTitle() : " - ");
            // The status color is applied only when one is given; otherwise the text color stays
            // as it was. Color.parseColor throws IllegalArgumentException for text it cannot
            // parse.
            if (data.getOrder_status() != null && data.getOrder_status().getColor() != null && !data.getOrder_status().getColor().equals("")) {
                txtState.setTextColor(Color.parseColor(data.getOrder_status().getColor()));
            }
            if (data.getAddress() != null) {
                txtAddress.setText(requestAddress + " " + data.getAddress().getAddress());
                txtAddress.setVisibility(View.VISIBLE);
            } else {
                txtAddress.setVisibility(View.GONE);
            }
            // Taps go to the callback this holder got when it was created, not to one set later.
            itemView.setOnClickListener(v -> callback.onOrderClick(data));
        }

    }

}
