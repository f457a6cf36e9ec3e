/*
 * Shows a list of feature values. Each row has a title, a count field and plus and minus buttons
 * that change the item's count in place. setItems replaces the list with a copy and redraws every
 * row. Each holder captures the listener when it is created, so setListener must come before rows
 * are made. Every click changes the FeatureValues object held in the list and then reports it
 * through FeatureChangeListener.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.FeatureValues;

import java.util.ArrayList;
import java.util.List;

public class SubSideFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FeatureValues> items;
    private FeatureChangeListener listener;

    public interface FeatureChangeListener {
        void onFeatureChanged(FeatureValues val);
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter. A null
     * argument makes the ArrayList constructor throw, and the catch then leaves an empty list.
     */
    public void setItems(List<FeatureValues> items) {
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception ex) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(FeatureChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, so it follows FeatureValues.hashCode rather than
        // the position.
        return items.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactViewNormalHolder) {
            ((ContactViewNormalHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_side_features, parent, false);
        // The listener is read here, once per holder, so holders created before a later
        // setListener keep the old value.
        return new ContactViewNormalHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    class ContactViewNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.edtCnts)
        EditText edtCnts;
        @BindView(R.id.imgMinus)
        ImageView imgMinus, imgPluse;
        private final FeatureChangeListener listener;


        ContactViewNormalHolder(View itemView, FeatureChangeListener listener) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the generated binding class, so
            // it must run before bind() uses them.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(FeatureValues item) {
            txtTitle.setText(item.getValue() + "");

            edtCnts.setText(item.getCount() + "");

            // Listeners are set again on every bind, replacing those of the item a recycled holder
            // showed before.
            imgPluse.setOnClickListener(view -> {
                item.setCount(item.getCount() + 1);
                edtCnts.setText(item.getCount() + "");
                listener.onFeatureChanged(item);
            });
            imgMinus.setOnClickListener(view -> {
                // Clamps at zero. A count of 3 becomes 2, while a count of 0 or below becomes 0.
                item.setCount((item.getCount() <= 0) ? 0 : item.getCount() - 1);
                edtCnts.setText(item.getCount() + "");
                listener.onFeatureChanged(item);
                if (item.getCount() == 0)
                    listener.onFeatureChanged(item);
            });
        }
    }
}
