/*
 * Lists payment gateways, each with a title and a logo image loaded through the given Glide
 * RequestManager. The layout per row depends on the gateway's selected flag: getItemViewType
 * returns 1 for a selected gateway and 0 otherwise. onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder passes the BankItem to that holder's bind. Taps on a
 * selected row call onGatewayClicked with the position, while taps on other rows call
 * onGatewaySelected with the position and the item.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.model.wallet.BankListResponse;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class PaymentGateWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BankListResponse.BankItem> gateways = new ArrayList<>();
    private GatewayCallback listener;
    /**
     * Shared by every holder: bind reads it from the adapter, so both row kinds use the same
     * RequestManager.
     */
    private RequestManager imageLoader;

    public PaymentGateWayAdapter(RequestManager imageLoader) {

        try {
            this.imageLoader = imageLoader;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Stores the given list as is, without copying; a null list makes getItemCount return 0.
     */
    public void setGateways(List<BankListResponse.BankItem> gateways) {
        this.gateways = gateways;
        notifyDataSetChanged();
    }

    /**
     * Holders copy the listener when built, so it has to be set before the first layout for rows
     * to report taps.
     */
    public void setListener(GatewayCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (gateways == null)
            return 0;
        return gateways.size();
    }

    // 1 = active gateway layout, 0 = disabled gateway layout
    @Override
    public int getItemViewType(int position) {
        if (gateways.get(position).isSelected())
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankListResponse.BankItem type = gateways.get(position);
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(type);
        } else if (holder instanceof ContactCanReplyViewHolder) {
            ((ContactCanReplyViewHolder) holder).bind(type);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Every type from getItemViewType is 0 or 1, so holder is set on every path used. For
        // example, an unselected gateway gives 0 and the item_payment_gateway_disable layout.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_gateway_disable, parent, false);
                holder = new ContactViewHolder(view, listener);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_gateway, parent, false);
                holder = new ContactCanReplyViewHolder(view, listener);
                break;
        }
        return holder;
    }

    public interface GatewayCallback {
        void onGatewayClicked(int position);

        void onGatewaySelected(int position, BankListResponse.BankItem gateway);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.layout_logo)
        RelativeLayout layout_logo;
        @BindView(R.id.radioButton)
        RadioButton radioButton;

        private GatewayCallback listener;

        ContactViewHolder(View itemView, GatewayCallback listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;

        }

        @SuppressLint("SetTextI18n")
        void bind(BankListResponse.BankItem type) {
            txtTitle.setText(type.getTitle());
            // Loading into the same ImageView on each bind lets Glide replace a recycled row's
            // logo with the new gateway's logo.
            imageLoader.load(type.getLogo()).into(img_logo);
            // The item is captured at bind time, while the position is read at tap time, so a row
            // that moved still reports where it is now.
            itemView.setOnClickListener(v -> listener.onGatewaySelected(getAdapterPosition(), type));
        }
    }

    public class ContactCanReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.layout_logo)
        RelativeLayout layout_logo;
        @BindView(R.id.radioButton)
        RadioButton radioButton;

        private GatewayCallback listener;

        ContactCanReplyViewHolder(View itemView, GatewayCallback listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;

        }

        @SuppressLint("SetTextI18n")
        void bind(BankListResponse.BankItem type) {
            txtTitle.setText(type.getTitle());
            imageLoader.load(type.getLogo()).into(img_logo);
            // Only the position goes out here, so the receiver must look up the gateway itself.
            itemView.setOnClickListener(v -> listener.onGatewayClicked(getAdapterPosition()));
        }
    }
}
