/*
 * Shows regions in a RecyclerView and gives the region whose id equals selectedId the
 * item_city_picked layout. setRegions replaces the data with a copy and refreshes every row.
 * updateRegions moves toward a new list through removeMissing, addMissing and reorder, emitting
 * per-item remove, insert and move notices. Normal rows report onRegionChosen on tap and the
 * picked row reports onClearClick, via the RegionListener given to setListener.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.RegionBase;

import java.util.ArrayList;
import java.util.List;

public class SelectRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; index i is the adapter position of the i-th region shown.
     */
    private List<RegionBase> regions = new ArrayList<>();
    private SelectRegionAdapter.RegionListener listener;
    /**
     * Matched against RegionBase.getId(); the default 0 marks any region with id 0 as picked.
     */
    private int selectedId = 0;

    public SelectRegionAdapter(Context context) {
    }

    /* RecyclerView */

    /**
     * insert a new region in the list
     */
    private void insertRegion(int position, RegionBase data) {
        // Mutating before notifying lets the RecyclerView read the updated size while it handles
        // the insert.
        regions.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * remove a region from the list
     */
    private RegionBase removeRegion(int position) {
        RegionBase region = regions.remove(position);
        notifyItemRemoved(position);
        return region;
    }

    /**
     * move a region in the list
     */
    private void moveRegion(int fromPosition, int toPosition) {
        // toPosition applies to the list after removal. For example, [A,B,C] with move 0→1 becomes
        // [B,C] and then [B,A,C].
        RegionBase region = regions.remove(fromPosition);
        regions.add(toPosition, region);
        notifyItemMoved(fromPosition, toPosition);
    }

    /* Animate changes to regions RecyclerView */

    /*
     * add missing regions to the list
     */
    private void addMissing(List<RegionBase> regionList) {
        // Runs after removeMissing, so every current region is also in regionList. Each missing
        // one is inserted at its target index; e.g. current [A,C] with target [A,B,C] inserts B at
        // 1. contains compares by RegionBase equality.
        for (int i = 0, count = regionList.size(); i < count; i++) {
            final RegionBase region = regionList.get(i);
            if (!regions.contains(region)) {
                insertRegion(i, region);
            }
        }
    }

    /*
     * if the order of regions on regions list has changed, reorder the items on RecyclerView
     */
    private void reorder(List<RegionBase> regionList) {
        // Walks the target from the end, moving each region to its final index. With current [B,A]
        // and target [A,B], B moves 0→1 at index 1, giving [A,B], and A is already correct at
        // index 0.
        for (int toPosition = regionList.size() - 1; toPosition >= 0; toPosition--) {
            final RegionBase region = regionList.get(toPosition);
            final int fromPosition = regions.indexOf(region);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveRegion(fromPosition, toPosition);
            }
        }
    }

    /**
     * remove item if it not found on data list
     */
    private void removeMissing(List<RegionBase> regionList) {
        // Going from the last index down means a removal never shifts an index still to be
        // checked.
        for (int i = regions.size() - 1; i >= 0; i--) {
            final RegionBase region = regions.get(i);
            if (!regionList.contains(region)) {
                removeRegion(i);
            }
        }
    }

    /**
     * The pass order is needed: removal leaves only shared regions, insertion brings the list to
     * the target size, and reorder then sets final positions. Each notification index thus matches
     * the list as it is when sent.
     */
    public void updateRegions(List<RegionBase> regionList) {
        removeMissing(regionList);
        addMissing(regionList);
        reorder(regionList);
    }


    public void setRegions(List<RegionBase> regions) {
        try {
            // new ArrayList<>(null) throws NullPointerException; the catch then leaves an empty
            // list and zero rows.
            this.regions = new ArrayList<>(regions); /* copy list*/
        } catch (Exception e) {
            this.regions = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setListener(SelectRegionAdapter.RegionListener listener) {
        this.listener = listener;
    }


    /**
     * Sends no notification, so the picked row updates only when rows are rebound, e.g. after
     * setRegions.
     */
    public void setSelectedId(int id) {
        this.selectedId = id;
    }

    @Override
    public int getItemCount() {
        return regions == null ? 0 : regions.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Any region whose id equals selectedId gets type 1 and so the picked layout.
        if (selectedId == regions.get(position).getId())
            return 1; // selected item
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final RegionBase region = regions.get(position);
        // The holder class matches the view type of the position, so exactly one branch binds it.
        if (viewHolder instanceof SelectRegionAdapter.ContactViewHolder) {
            ((SelectRegionAdapter.ContactViewHolder) viewHolder).bind(region);
        } else if (viewHolder instanceof SelectRegionAdapter.ContactSelectedViewHolder) {
            ((SelectRegionAdapter.ContactSelectedViewHolder) viewHolder).bind(region);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            // Only types 0 and 1 are produced by getItemViewType, so the null return after the
            // switch is not reached in practice. A picked holder keeps the listener that is set
            // when it is created.
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
                return new SelectRegionAdapter.ContactViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_picked, parent, false);
                return new SelectRegionAdapter.ContactSelectedViewHolder(view, listener);
        }

        return null;
    }

    /* RecyclerView ViewHolder */

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView title;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(final RegionBase city) {
            // Concatenation yields a String for any title, showing "null" for a null title.
            title.setText(city.getTitle() + "");
            // Reads the adapter's listener on each tap, so a later setListener applies here too; a
            // null listener throws when the row is tapped.
            title.setOnClickListener(v -> listener.onRegionChosen(city));
        }
    }


    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView title;

        /**
         * Assigned once in the constructor, so a later setListener call does not reach this
         * holder.
         */
        private SelectRegionAdapter.RegionListener listener;

        ContactSelectedViewHolder(View itemView, SelectRegionAdapter.RegionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final RegionBase city) {
            title.setText(city.getTitle() + "");

            // Tapping the picked region asks for the selection to be cleared.
            title.setOnClickListener(v -> listener.onClearClick());
        }
    }


    /**
     * onRegionChosen gets the region of a tapped normal row; onClearClick comes from the picked
     * row.
     */
    public interface RegionListener {
        void onRegionChosen(RegionBase cityBase);

        void onClearClick();
    }
}
