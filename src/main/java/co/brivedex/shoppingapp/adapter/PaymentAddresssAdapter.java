/*
 * Shows delivery addresses as a list where each row's layout depends on whether the address is
 * flagged selected. Callers pass a Context, then call setListener and setAddresses.
 * getItemViewType picks layout 1 or 0, onCreateViewHolder inflates the matching row and holder,
 * and onBindViewHolder sends the AddressBase to that holder's bind. Selected rows report taps
 * through onAddressClicked. Other rows either report onAddressSelected or, when out of range, show
 * a snackbar instead.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentAddresssAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<AddressBase> addresses = new ArrayList<>();
    /**
     * Each holder receives this at creation, so setListener must come before rows are built; later
     * calls do not reach holders already made.
     */
    private PaymentAddresssAdapter.AddressCallback listener;

    public PaymentAddresssAdapter(Context context) {

        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it show only after
     * another notify. A null list gives zero rows through getItemCount.
     */
    public void setAddresses(List<AddressBase> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    public void setListener(PaymentAddresssAdapter.AddressCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (addresses == null)
            return 0;
        return addresses.size();
    }

    // 1 = selected address layout, 0 = regular (possibly out of range) layout
    @Override
    public int getItemViewType(int position) {
        if (addresses.get(position).isSelected())
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressBase address = addresses.get(position);
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(address);
        } else if (holder instanceof ContactCanReplyViewHolder) {
            ((ContactCanReplyViewHolder) holder).bind(address);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Only 0 and 1 come from getItemViewType, so both branches cover every row. For example, a
        // selected address yields 1 and the item_address_payment layout.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_payment_disable, parent, false);
                holder = new ContactViewHolder(view, listener);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_payment, parent, false);
                holder = new ContactCanReplyViewHolder(view, listener);
                break;
        }
        return holder;
    }

    public interface AddressCallback {

        void onAddressClicked(int position);

        void onAddressSelected(int position, AddressBase address);
    }

    public class ContactCanReplyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txtTitle;
        private PaymentAddresssAdapter.AddressCallback listener;

        ContactCanReplyViewHolder(View itemView, PaymentAddresssAdapter.AddressCallback listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;

        }

        @SuppressLint("SetTextI18n")
        void bind(AddressBase address) {
            txtTitle.setText(address.getAddress());
            // The position is read when the tap happens, not at bind time, so it follows any later
            // moves of the row.
            itemView.setOnClickListener(v -> listener.onAddressClicked(getAdapterPosition()));
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindString(R.string.outOfRange)
        String strOutOfRange;
        @BindView(R.id.txt_title)
        TextView txtTitle;

        @BindColor(R.color.txtDisableAddress)
        int colorDisableAddress;

        @BindColor(R.color.black)
        int colorEnableAddress;

        private PaymentAddresssAdapter.AddressCallback listener;

        ContactViewHolder(View itemView, PaymentAddresssAdapter.AddressCallback listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(AddressBase address) {
            txtTitle.setText(address.getAddress());

            // a delivery cost of -1 marks an address outside the delivery range
            if (address.getDelivery_cost() == -1) {
                // Both branches set the colour and the click handler, because a recycled holder
                // would otherwise keep the grey text or the snackbar from an earlier address.
                txtTitle.setTextColor(colorDisableAddress);
                // Uses the adapter's context, with the title view as the snackbar's anchor. The
                // tap does not reach the listener, so an out-of-range address cannot be chosen
                // from this row.
                itemView.setOnClickListener(v -> SnackbarUtils.showSnackbar(context, txtTitle, context.getResources().getString(R.string.outOfRange)));
            } else {
                txtTitle.setTextColor(colorEnableAddress);
                // For example, an address with delivery cost 0 or 25 gets black text and reports
                // its position and itself when tapped.
                itemView.setOnClickListener(v -> listener.onAddressSelected(getAdapterPosition(), address));
            }

        }
    }

}
