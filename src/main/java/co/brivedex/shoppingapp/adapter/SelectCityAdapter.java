/*
 * Shows cities in a RecyclerView and draws the city whose id equals selectedId with a separate
 * picked layout. Data comes in two ways. setCities copies a whole list and refreshes everything.
 * updateCities diffs against the current list in three passes (removeMissing, addMissing,
 * reorder), so the view gets per-item insert, remove and move notices. A tap on a normal row
 * reports onCityChosen and a tap on the picked row reports onClearClick, both through the
 * CityListener given to setListener.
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
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list; each index here is the adapter position of the row drawn for that
     * city.
     */
    private List<CityBase> cities = new ArrayList<>();
    private SelectCityAdapter.CityListener listener;
    /**
     * Matched against CityBase.getId() in getItemViewType; with the default 0, any city whose id
     * is 0 is drawn as picked.
     */
    private int selectedId = 0;

    public SelectCityAdapter(Context context) {
    }

    /* RecyclerView */

    /**
     * insert a new city in the list
     */
    private void insertCity(int position, CityBase data) {
        // The list is changed before notifying so the RecyclerView reads the new size when it
        // handles the insert.
        cities.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * remove a city from the list
     */
    private CityBase removeCity(int position) {
        CityBase city = cities.remove(position);
        notifyItemRemoved(position);
        return city;
    }

    /**
     * move a city in the list
     */
    private void moveCity(int fromPosition, int toPosition) {
        // toPosition is an index in the list after the removal. For example, [A,B,C] moved 0→2
        // becomes [B,C] and then [B,C,A].
        CityBase city = cities.remove(fromPosition);
        cities.add(toPosition, city);
        notifyItemMoved(fromPosition, toPosition);
    }

    /* Animate changes to cities RecyclerView */

    /*
     * add missing cities to the list
     */
    private void addMissing(List<CityBase> cityList) {
        // Runs after removeMissing, so the current list holds only cities that are also in
        // cityList, kept in their old relative order. Inserting at the target index i then grows
        // the list toward the target, e.g. current [A,C] and target [A,B,C] insert B at 1.
        // Membership uses CityBase equality through contains.
        for (int i = 0, count = cityList.size(); i < count; i++) {
            final CityBase city = cityList.get(i);
            if (!cities.contains(city)) {
                insertCity(i, city);
            }
        }
    }

    /*
     * if the order of cities on cities list has changed, reorder the items on RecyclerView
     */
    private void reorder(List<CityBase> cityList) {
        // Walks the target list from its end and moves each city to its final index. Example:
        // current [B,A], target [A,B]; at toPosition 1, B is found at 0 and moved 0→1, giving
        // [A,B], and at toPosition 0, A is already in place.
        for (int toPosition = cityList.size() - 1; toPosition >= 0; toPosition--) {
            final CityBase city = cityList.get(toPosition);
            final int fromPosition = cities.indexOf(city);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveCity(fromPosition, toPosition);
            }
        }
    }

    /**
     * remove item if it not found on data list
     */
    private void removeMissing(List<CityBase> cityList) {
        // Iterates backwards so removing index i does not shift the indexes still to be visited.
        for (int i = cities.size() - 1; i >= 0; i--) {
            final CityBase city = cities.get(i);
            if (!cityList.contains(city)) {
                removeCity(i);
            }
        }
    }

    /**
     * Order matters: stale rows go first, then new rows are inserted, and reorder fixes positions
     * last, so every notification index refers to the list as it stands at that moment.
     */
    public void updateCities(List<CityBase> cityList) {
        removeMissing(cityList);
        addMissing(cityList);
        reorder(cityList);
    }


    public void setCities(List<CityBase> cities) {
        try {
            // A null argument makes the ArrayList copy constructor throw NullPointerException,
            // which the catch turns into an empty list.
            this.cities = new ArrayList<>(cities); /* copy list*/
        } catch (Exception e) {
            this.cities = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setListener(CityListener listener) {
        this.listener = listener;
    }


    /**
     * Sends no notification; the new selection shows only once rows are bound again, e.g. after
     * setCities.
     */
    public void setSelectedId(int id) {
        this.selectedId = id;
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {

        // View type 1 picks the item_city_picked layout in onCreateViewHolder. Every city whose id
        // equals selectedId gets it, not just the first.
        if (selectedId == cities.get(position).getId())
            return 1; // selected item
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final CityBase city = cities.get(position);
        // The holder class follows from the view type chosen for this position, so exactly one
        // branch applies.
        if (viewHolder instanceof SelectCityAdapter.ContactViewHolder) {
            ((SelectCityAdapter.ContactViewHolder) viewHolder).bind(city);
        } else if (viewHolder instanceof SelectCityAdapter.ContactSelectedViewHolder) {
            ((SelectCityAdapter.ContactSelectedViewHolder) viewHolder).bind(city);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only types 0 and 1 come from getItemViewType, so the final null return is never reached
        // in practice. The picked holder gets the listener that is set at the moment it is
        // created.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
                return new ContactViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_picked, parent, false);
                return new ContactSelectedViewHolder(view, listener);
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
        void bind(final CityBase city) {
            // Concatenation turns the title into a String; a null title is shown as the text
            // "null".
            title.setText(city.getTitle() + "");
            // Reads the adapter's listener field when the row is tapped, so a later setListener
            // still applies here; a listener that is still null throws on tap.
            title.setOnClickListener(v -> listener.onCityChosen(city));
        }
    }


    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView title;

        /**
         * Fixed when the holder is created; a setListener call made after that does not reach this
         * holder.
         */
        private SelectCityAdapter.CityListener listener;

        ContactSelectedViewHolder(View itemView, SelectCityAdapter.CityListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final CityBase city) {
            title.setText(city.getTitle() + "");

            // Tapping the picked row asks the listener to clear the selection rather than choose
            // the city again.
            title.setOnClickListener(v -> listener.onClearClick());
        }
    }


    /**
     * Implemented by the screen using this adapter: onCityChosen receives the tapped normal row's
     * city, and onClearClick fires for the picked row.
     */
    public interface CityListener {
        void onCityChosen(CityBase cityBase);

        void onClearClick();
    }
}
