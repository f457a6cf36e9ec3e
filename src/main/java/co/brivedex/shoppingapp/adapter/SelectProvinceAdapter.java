/*
 * Shows provinces in a RecyclerView and draws the province whose id equals selectedId with the
 * item_city_picked layout. Data arrives either through setProvinces, which copies the list and
 * refreshes all rows, or through updateProvinces. updateProvinces runs removeMissing, addMissing
 * and reorder so the view receives per-item remove, insert and move notices. A tap on a normal row
 * calls onProvinceChosen; a tap on the picked row calls onClearClick on the ProvinceListener given
 * to setListener.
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
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceBase;

import java.util.ArrayList;
import java.util.List;

public class SelectProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter-owned list whose indexes are the adapter positions of the rows shown.
     */
    private List<ProvinceBase> provinces = new ArrayList<>();
    private SelectProvinceAdapter.ProvinceListener listener;
    /**
     * Compared with ProvinceBase.getId() for each row; with the default 0, a province whose id is
     * 0 is shown as picked.
     */
    private int selectedId = 0;

    public SelectProvinceAdapter(Context context) {
    }

    /* RecyclerView */

    /**
     * insert a new province in the list
     */
    private void insertProvince(int position, ProvinceBase data) {
        // The list is updated before notifyItemInserted so the RecyclerView sees the larger size
        // when it processes the notice.
        provinces.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * remove a province from the list
     */
    private ProvinceBase removeProvince(int position) {
        ProvinceBase province = provinces.remove(position);
        notifyItemRemoved(position);
        return province;
    }

    /**
     * move a province in the list
     */
    private void moveProvince(int fromPosition, int toPosition) {
        // The add index counts from the list after removal. For example, [A,B,C] moved 2→0 becomes
        // [A,B] and then [C,A,B].
        ProvinceBase city = provinces.remove(fromPosition);
        provinces.add(toPosition, city);
        notifyItemMoved(fromPosition, toPosition);
    }

    /* Animate changes to provinces RecyclerView */

    /*
     * add missing provinces to the list
     */
    private void addMissing(List<ProvinceBase> provinceList) {
        // Called after removeMissing, when every current province is also in provinceList.
        // Inserting each missing one at its target index fills the gaps in order; e.g. current
        // [A,C] with target [A,B,C] inserts B at 1. Membership relies on ProvinceBase equality
        // through contains.
        for (int i = 0, count = provinceList.size(); i < count; i++) {
            final ProvinceBase province = provinceList.get(i);
            if (!provinces.contains(province)) {
                insertProvince(i, province);
            }
        }
    }

    /*
     * if the order of provinces on provinces list has changed, reorder the items on RecyclerView
     */
    private void reorder(List<ProvinceBase> provinceList) {
        // Goes from the last target index down and moves each province to its final place.
        // Example: current [B,A] with target [A,B]; at index 1, B is found at 0 and moved to 1,
        // giving [A,B], and index 0 then needs no move.
        for (int toPosition = provinceList.size() - 1; toPosition >= 0; toPosition--) {
            final ProvinceBase city = provinceList.get(toPosition);
            final int fromPosition = provinces.indexOf(city);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveProvince(fromPosition, toPosition);
            }
        }
    }

    /**
     * remove item if it not found on data list
     */
    private void removeMissing(List<ProvinceBase> provinceList) {
        // Counting down keeps the indexes not yet visited valid after each removal.
        for (int i = provinces.size() - 1; i >= 0; i--) {
            final ProvinceBase province = provinces.get(i);
            if (!provinceList.contains(province)) {
                removeProvince(i);
            }
        }
    }

    /**
     * The order of the passes is required: removing first leaves only shared items, adding next
     * makes the size match the target, and reorder then fixes positions. Each notification index
     * therefore matches the list at that step.
     */
    public void updateProvinces(List<ProvinceBase> provinceList) {
        removeMissing(provinceList);
        addMissing(provinceList);
        reorder(provinceList);
    }


    public void setProvinces(List<ProvinceBase> provinces) {
        try {
            // The copy constructor throws NullPointerException on a null argument; the catch then
            // sets an empty list, so getItemCount returns 0.
            this.provinces = new ArrayList<>(provinces); /* copy list*/
        } catch (Exception e) {
            this.provinces = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setListener(SelectProvinceAdapter.ProvinceListener listener) {
        this.listener = listener;
    }


    /**
     * No notification is sent; the picked row changes only when rows are next rebound, e.g. after
     * setProvinces.
     */
    public void setSelectedId(int id) {
        this.selectedId = id;
    }

    @Override
    public int getItemCount() {
        return provinces == null ? 0 : provinces.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every province with an id equal to selectedId is given type 1, the picked layout.
        if (selectedId == provinces.get(position).getId())
            return 1; // selected item
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ProvinceBase province = provinces.get(position);
        // Which branch runs follows from the view type of the position, since onCreateViewHolder
        // builds one holder class per type.
        if (viewHolder instanceof SelectProvinceAdapter.ContactViewHolder) {
            ((SelectProvinceAdapter.ContactViewHolder) viewHolder).bind(province);
        } else if (viewHolder instanceof SelectProvinceAdapter.ContactSelectedViewHolder) {
            ((SelectProvinceAdapter.ContactSelectedViewHolder) viewHolder).bind(province);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            // getItemViewType returns only 0 or 1, so one of these cases always applies and the
            // trailing null is not returned in practice. Each picked holder keeps the listener
            // current at its creation.
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
                return new SelectProvinceAdapter.ContactViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_picked, parent, false);
                return new SelectProvinceAdapter.ContactSelectedViewHolder(view, listener);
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
        void bind(final ProvinceBase city) {
            // String concatenation makes any title printable; a null title shows as "null".
            title.setText(city.getTitle() + "");
            // The outer listener field is read on each tap, so setListener takes effect for these
            // rows at any time; tapping while it is null throws.
            title.setOnClickListener(v -> listener.onProvinceChosen(city));
        }
    }


    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView title;

        /**
         * Copied in the constructor, so a setListener call made after creation does not reach this
         * holder.
         */
        private SelectProvinceAdapter.ProvinceListener listener;

        ContactSelectedViewHolder(View itemView, SelectProvinceAdapter.ProvinceListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final ProvinceBase city) {
            title.setText(city.getTitle() + "");

            // Tapping the picked province reports a clear request, not another choice.
            title.setOnClickListener(v -> listener.onClearClick());
        }
    }


    /**
     * onProvinceChosen receives the province of the tapped normal row; onClearClick is called from
     * the picked row.
     */
    public interface ProvinceListener {
        void onProvinceChosen(ProvinceBase cityBase);

        void onClearClick();
    }
}
