/*
 * Shows a list of strings in a RecyclerView and draws the row whose string equals selectedItem
 * with its own layout. getItemViewType gives 1 for that row and 0 for every other row, and
 * onCreateViewHolder turns the type into one of two holders. Tapping a plain row reports its
 * string through onItemPicked, and tapping the selected row calls onSelectedClicked. The list is
 * either replaced whole by setItems or brought in line by updateItems, which sends separate
 * remove, insert and move notifications.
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

import java.util.ArrayList;
import java.util.List;

public class SelectTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> items = new ArrayList<>();
    private SelectListener listener;
    private String selectedItem;

    public SelectTimeAdapter(Context context) {
    }

    private void insertItem(int position, String data) {
        items.add(position, data);
        notifyItemInserted(position);
    }

    private String removeItem(int position) {
        String model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    /**
     * Removing first shifts later items down by one, so toPosition counts positions in the already
     * shortened list.
     */
    private void moveItem(int fromPosition, int toPosition) {
        String model = items.remove(fromPosition);
        items.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    // Removes, inserts and moves items so the list ends up matching the given models.
    public void updateItems(List<String> models) {
        // The order matters. Removal first means insert indices count only kept items, and moves
        // run last on a list that holds exactly the models. Example: items A,B,C and models C,A,D
        // give A,C after removal and A,C,D after insertion, then A moves from 0 to 1, leaving
        // C,A,D.
        removeMissing(models);
        insertMissing(models);
        moveItems(models);
    }

    /**
     * Walks backwards so removing index i does not shift the indices still to be visited.
     */
    private void removeMissing(List<String> models) {
        for (int i = items.size() - 1; i >= 0; i--) {
            String model = items.get(i);
            if (!models.contains(model)) {
                removeItem(i);
            }
        }
    }

    /**
     * Inserts each absent model at its index in models. With distinct models, every earlier model
     * is present by then, so i never exceeds the list size.
     */
    private void insertMissing(List<String> models) {
        int count = models.size();
        for (int i = 0; i < count; i++) {
            String model = models.get(i);
            if (!items.contains(model)) {
                insertItem(i, model);
            }
        }
    }

    /**
     * Fills slots from the end. Once the tail above toPosition is right, the wanted item sits at
     * or before toPosition, so moving it leaves that tail untouched.
     */
    private void moveItems(List<String> models) {
        for (int toPosition = models.size() - 1; toPosition >= 0; toPosition--) {
            String model = models.get(toPosition);
            int fromPosition = items.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Copies the list so later changes to the caller's list don't show here. A null argument makes
     * the copy throw, which leaves an empty list.
     */
    public void setItems(List<String> items) {
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the adapter, so rows change view type only when they are next bound, for
     * example after setItems.
     */
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return selectedItem.equals(items.get(position)) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String item = items.get(position);
        if (holder instanceof ContactViewHolder)
            ((ContactViewHolder) holder).bind(item);
        else if (holder instanceof ContactSelectedViewHolder)
            ((ContactSelectedViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_city, parent, false);
                return new ContactViewHolder(itemView);

            case 1:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_city_picked, parent, false);
                // This holder keeps the listener passed at creation, so setListener must come
                // before selected rows are created.
                return new ContactSelectedViewHolder(view, listener);
        }
        return null;
    }

    public interface SelectListener {
        void onItemPicked(String item);

        void onSelectedClicked();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;

        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bind(String item) {
            title.setText("" + item);
            // Reads the adapter's listener at click time, not at creation.
            title.setOnClickListener(v -> listener.onItemPicked(item));
        }
    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;

        private SelectListener listener;

        ContactSelectedViewHolder(View view, SelectListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(String item) {
            title.setText("" + item);

            title.setOnClickListener(v -> listener.onSelectedClicked());
        }
    }
}
