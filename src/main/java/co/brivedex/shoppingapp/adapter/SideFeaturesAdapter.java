/*
 * Shows one row per side feature: its title plus a nested list of its values in a
 * SubSideFeaturesAdapter. Each holder builds its own nested adapter once and is its change
 * listener. When a value changes, the holder looks up its parent feature through its adapter
 * position and passes both to FeatureListener.onFeatureValuesSelected.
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
import co.brivedex.shoppingapp.Models.BaseModel.FeatureValues;
import co.brivedex.shoppingapp.Models.BaseModel.SideFeatures;

import java.util.ArrayList;
import java.util.List;

public class SideFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItems runs, which getItemCount treats as zero rows.
     */
    private List<SideFeatures> items;
    private FeatureListener listener;

    public void setItems(List<SideFeatures> items) {
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(FeatureListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Derives the id from the item's hashCode, so items that are equal by SideFeatures' own
        // hashCode share an id.
        return items.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactViewNormalHolder) {
            SideFeatures item = items.get(position);
            ((ContactViewNormalHolder) holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One view type only, and the holder keeps the listener that is set at this moment.
        return new ContactViewNormalHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_side_features, parent, false), listener);
    }

    public interface FeatureListener {
        void onFeatureValuesSelected(SideFeatures sideFeature, FeatureValues featureValue);
    }

    /**
     * An inner, non-static class, so onFeatureChanged can read the adapter's items.
     */
    class ContactViewNormalHolder extends RecyclerView.ViewHolder
            implements SubSideFeaturesAdapter.FeatureChangeListener {
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.rvSubSideFeatures)
        RecyclerView rvSubSideFeatures;
        SubSideFeaturesAdapter subAdapter;

        private final FeatureListener listener;

        ContactViewNormalHolder(View view, FeatureListener listener) {
            super(view);
            ButterKnife.bind(this, view);

            this.listener = listener;

            // Declares that content changes do not alter the nested list's own size, and keeps up
            // to 10 off-screen item views ready before they go to the shared pool.
            rvSubSideFeatures.setHasFixedSize(true);
            rvSubSideFeatures.setItemViewCacheSize(10);
            rvSubSideFeatures.setDrawingCacheEnabled(false);
            rvSubSideFeatures.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

            subAdapter = new SubSideFeaturesAdapter();
            subAdapter.setListener(this);
            // Stable ids must be turned on before setAdapter, because RecyclerView rejects the
            // change once the adapter has observers.
            subAdapter.setHasStableIds(true);
            rvSubSideFeatures.setAdapter(subAdapter);
        }


        @SuppressLint("SetTextI18n")
        void bind(SideFeatures item) {
            txtTitle.setText(item.getFeature_title());

            // Rebinding reuses the holder's nested adapter and only swaps its items.
            subAdapter.setItems(item.getFeature_values());
        }

        @Override
        public void onFeatureChanged(FeatureValues feature) {
            // The adapter position maps the callback back to the parent feature that holds the
            // changed value.
            listener.onFeatureValuesSelected(items.get(getAdapterPosition()), feature);
        }

    }

}
