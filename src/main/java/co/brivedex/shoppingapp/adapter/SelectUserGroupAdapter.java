/*
 * Lists user groups in a RecyclerView and draws the group whose id equals selectedId with a
 * separate layout. getItemViewType yields 1 or 0, and onCreateViewHolder picks the matching
 * holder. A tap on a plain row passes its UserGroupBase to onUserGroupPicked, and a tap on the
 * selected row calls onSelectedClicked. setItems swaps the whole list, while updateItems removes,
 * inserts and moves single items, matching groups with UserGroupBase's equals.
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
import co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase;

import java.util.ArrayList;
import java.util.List;

public class SelectUserGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UserGroupBase> items = new ArrayList<>();
    private UserGroupListener listener;
    /**
     * An int field starts at 0, so until setSelectedId runs, any group whose id is 0 shows as
     * selected.
     */
    private int selectedId;

    public SelectUserGroupAdapter(Context context) {
    }

    private void insertItem(int position, UserGroupBase data) {
        items.add(position, data);
        notifyItemInserted(position);
    }

    private UserGroupBase removeItem(int position) {
        UserGroupBase model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    /**
     * The item is removed before being reinserted, so toPosition refers to the list after the
     * removal.
     */
    private void moveItem(int fromPosition, int toPosition) {
        UserGroupBase model = items.remove(fromPosition);
        items.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    // Removes, inserts and moves items so the list ends up matching the given models.
    public void updateItems(List<UserGroupBase> models) {
        // Removal first means insert positions count only kept groups. Example: items G1,G2,G3 and
        // models G3,G1,G4 become G1,G3, then G1,G3,G4, then G1 moves from 0 to 1, giving G3,G1,G4.
        removeMissing(models);
        insertMissing(models);
        moveItems(models);
    }

    private void removeMissing(List<UserGroupBase> models) {
        // Goes from the end so each removal does not shift entries still to be checked.
        for (int i = items.size() - 1; i >= 0; i--) {
            UserGroupBase model = items.get(i);
            if (!models.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void insertMissing(List<UserGroupBase> models) {
        int count = models.size();
        // For distinct models, every model before index i is already in items, so inserting at i
        // stays within bounds.
        for (int i = 0; i < count; i++) {
            UserGroupBase model = models.get(i);
            if (!items.contains(model)) {
                insertItem(i, model);
            }
        }
    }

    private void moveItems(List<UserGroupBase> models) {
        // Works from the last slot down. The group wanted for toPosition can only lie at or before
        // it, so the slots already placed above stay fixed.
        for (int toPosition = models.size() - 1; toPosition >= 0; toPosition--) {
            UserGroupBase model = models.get(toPosition);
            int fromPosition = items.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * The copy decouples this list from the caller's. A null argument throws inside the copy and
     * is turned into an empty list.
     */
    public void setItems(List<UserGroupBase> items) {
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(UserGroupListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the adapter, so rows change view type only when they are bound again.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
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
        return selectedId == items.get(position).getId() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserGroupBase item = items.get(position);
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
                // The selected holder captures the listener as it is now, so setListener has to be
                // called before these rows are created.
                return new ContactSelectedViewHolder(view, listener);
        }
        return null;
    }

    public interface UserGroupListener {
        void onUserGroupPicked(UserGroupBase item);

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
        void bind(UserGroupBase item) {
            title.setText("" + item.getTitle());
            // Reads the adapter's listener when the click happens, so a later setListener applies
            // here too.
            title.setOnClickListener(v -> listener.onUserGroupPicked(item));
        }
    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;

        private UserGroupListener listener;

        ContactSelectedViewHolder(View view, UserGroupListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(UserGroupBase item) {
            title.setText("" + item.getTitle());

            title.setOnClickListener(v -> listener.onSelectedClicked());
        }
    }
}
