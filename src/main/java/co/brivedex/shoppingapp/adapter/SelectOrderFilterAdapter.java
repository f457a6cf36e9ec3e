/*
 * Lists order statuses and draws the row at selectedIndex with a separate selected layout. Tapping
 * an unselected row moves selectedIndex to that row and rebinds the whole list. Binding the
 * selected row calls StatusListener.onStatusChosen, so the listener hears about a selection
 * whenever that row is bound. This includes the first display of position 0 and any later refresh,
 * not only taps.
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
import co.brivedex.shoppingapp.Models.BaseModel.OrderStatus;

import java.util.ArrayList;
import java.util.List;

public class SelectOrderFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderStatus> statuses = new ArrayList<>();
    private SelectOrderFilterAdapter.StatusListener listener;
    /**
     * A position, not an id, so it keeps pointing at the same index after setStatuses swaps in a
     * new list. The default 0 makes the first status selected at first display.
     */
    private int selectedIndex = 0;

    public SelectOrderFilterAdapter(Context context) {
    }


    public void setStatuses(List<OrderStatus> statuses) {
        // Keeps the given list as is. A null list yields a count of 0, so no rows are bound.
        this.statuses = statuses;

        notifyDataSetChanged();
    }

    public void setListener(SelectOrderFilterAdapter.StatusListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return statuses == null ? 0 : statuses.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Exactly one row, the one at selectedIndex, gets view type 1 and so the
        // item_status_select layout.
        if (selectedIndex == position)
            return 1; // selected item
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final OrderStatus status = statuses.get(position);
        if (viewHolder instanceof SelectOrderFilterAdapter.ContactViewHolder) {
            ((SelectOrderFilterAdapter.ContactViewHolder) viewHolder).bind(status);
        } else if (viewHolder instanceof SelectOrderFilterAdapter.ContactSelectedViewHolder) {
            ((SelectOrderFilterAdapter.ContactSelectedViewHolder) viewHolder).bind(status);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
                return new SelectOrderFilterAdapter.ContactViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status_select, parent, false);
                // The selected holder keeps the listener current at creation, so setListener must
                // run before the selected row is first shown, or its bind throws.
                return new SelectOrderFilterAdapter.ContactSelectedViewHolder(view, listener);
        }

        return null;
    }

    /* RecyclerView ViewHolder */

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iTxtState)
        TextView title;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(final OrderStatus city) {
            title.setText(city.getTitle() + "");
            // mark this row as the selected one
            itemView.setOnClickListener(v -> {
                // getAdapterPosition gives -1 if the holder has no position, and then no row
                // matches selectedIndex. The full refresh recomputes every row's view type, so the
                // old selected row reverts and this row is rebuilt as the selected holder.
                selectedIndex = this.getAdapterPosition();
                notifyDataSetChanged();

            });
        }
    }


    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iTxtState)
        TextView title;

        private SelectOrderFilterAdapter.StatusListener listener;

        ContactSelectedViewHolder(View itemView, SelectOrderFilterAdapter.StatusListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final OrderStatus status) {
            title.setText(status.getTitle() + "");

            // Runs on every bind of the selected row, not on a click, so repeated rebinds report
            // the same status again.
            listener.onStatusChosen(status);

        }
    }


    /**
     * Has a single callback; its argument is the status of the row currently bound as selected.
     */
    public interface StatusListener {
        void onStatusChosen(OrderStatus cityBase);


    }
}
