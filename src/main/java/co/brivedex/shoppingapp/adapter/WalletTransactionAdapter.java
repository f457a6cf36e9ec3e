/*
 * Lists wallet transactions, and each row shows a time, a description and one amount with an up or
 * down arrow. The amount is the deposit when it is above zero and the withdrawal otherwise. It is
 * formatted by AppUtils.formatAmount and followed by the currency read from the UserSession.
 * setItems only stores the list, so the caller decides when the view is refreshed.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.model.wallet.TransactionResponse;

import java.util.ArrayList;
import java.util.List;

public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.ContactViewHolder> {

    /**
     * The list starts empty, so getItemCount is 0 before any setItems call. setItems can replace
     * it with null, which getItemCount also reads as 0.
     */
    private List<TransactionResponse.WalletTransaction> items = new ArrayList<>();
    private TransactionResponse.WalletTransactionListener transactionListener;
    private UserSession walletCallback;

    public WalletTransactionAdapter(UserSession walletCallback, TransactionResponse.WalletTransactionListener transactionListener) {
        try {
            this.walletCallback = walletCallback;
            this.transactionListener = transactionListener;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public WalletTransactionAdapter.ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_transaction, parent, false);
        return new WalletTransactionAdapter.ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position), transactionListener);
    }

    /**
     * Keeps the caller's list itself, not a copy, and sends no change notification. Edits to that
     * list appear only once the adapter is notified from outside.
     */
    public void setItems(List<TransactionResponse.WalletTransaction> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is never reused
        // for another.
        return position;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTime)
        TextView txtTime, txtDescription, title;

        ContactViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills txtTime, txtDescription and title through the generated
            // binding class before bind() runs.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(TransactionResponse.WalletTransaction item, TransactionResponse.WalletTransactionListener cl) {

            txtTime.setText(item.getTime() + "");
            txtDescription.setText(item.getDescription() + "");

            // A positive deposit is shown with an up arrow, otherwise the withdrawal with a down arrow
            long deposit = Long.parseLong(String.valueOf(item.getDeposit()));
            // A deposit of 0 goes to the else branch, which shows the withdrawal value with the
            // down arrow. The parse above throws NumberFormatException if the deposit's text is
            // not a whole number.
            if (deposit > 0) {
                title.setText(AppUtils.formatAmount(String.valueOf(item.getDeposit())) + " " + walletCallback.getCurrency());
                // The arrow is placed to the right of the description. The zeros for the other
                // three sides leave them without a drawable.
                txtDescription.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_color, 0);
            } else {
                title.setText(AppUtils.formatAmount(String.valueOf(item.getWithdrawal())) + " " + walletCallback.getCurrency());
                txtDescription.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_color, 0);
            }
        }
    }
}
