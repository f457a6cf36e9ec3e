/*
 * Shows payment types as a list in which the type whose title equals the chosen one gets its own
 * compact row. setTypes copies the list, setSelectedType names the chosen title, and
 * getItemViewType compares each title against it to pick layout 1 or 0. Plain rows show the title
 * and an HTML description and report onTypeSelected with the type. The chosen row shows only the
 * title and reports onSelectedTypeClicked.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.PaymentType;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PaymentType> types = new ArrayList<>();
    /**
     * Must be set before the list lays out, because getItemViewType calls equals on it for every
     * row.
     */
    private String selectedType;

    private TypeSelectCallback listener;

    public PaymentTypeSelectAdapter(Context context) {
    }

    public void setTypes(List<PaymentType> types) {
        try {
            // Copies the list so later changes by the caller do not alter the rows. A null list
            // makes the copy throw and leaves an empty list, so setTypes(null) shows zero rows.
            this.types = new ArrayList<>(types);
        } catch (Exception e) {
            this.types = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(TypeSelectCallback listener) {
        this.listener = listener;
    }

    /**
     * No notify happens here, so the new choice changes row layouts only after setTypes or another
     * refresh.
     */
    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    @Override
    public int getItemCount() {
        if (types == null)
            return 0;
        return types.size();
    }

    // 1 = the currently selected type, 0 = any other type
    @Override
    public int getItemViewType(int position) {
        // For example, when selectedType equals a type's title, that row gets 1 and the
        // item_city_picked layout; a different title gives 0.
        if (selectedType.equals(types.get(position).getTitle()))
            return 1;
        else
            return 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactViewHolder)
            ((ContactViewHolder) holder).bind(types.get(position));
        else if (holder instanceof ContactSelectedViewHolder)
            ((ContactSelectedViewHolder) holder).bind(types.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_type, parent, false);
                // This holder takes no listener and reads the adapter's field at tap time, so a
                // listener set later still reaches it.
                holder = new ContactViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_picked, parent, false);
                holder = new ContactSelectedViewHolder(view, listener);
                break;
        }
        return holder;
    }

    public interface TypeSelectCallback {

        void onTypeSelected(PaymentType type);

        void onSelectedTypeClicked();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtTitle)
        TextView title;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(PaymentType type) {
            title.setText("" + type.getTitle());
            // Html.fromHtml turns the description's markup into styled text.
            txtDesc.setText(Html.fromHtml(type.getDescription()));
            itemView.setOnClickListener(v -> listener.onTypeSelected(type));
        }
    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {

        private TypeSelectCallback listener;
        @BindView(R.id.text)
        TextView title;

        ContactSelectedViewHolder(View itemView, TypeSelectCallback listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener=listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(PaymentType type) {
            title.setText("" + type.getTitle());
            // The click is set on the title view, not the whole row, unlike the other holders.
            title.setOnClickListener(v -> listener.onSelectedTypeClicked());
        }
    }

}
