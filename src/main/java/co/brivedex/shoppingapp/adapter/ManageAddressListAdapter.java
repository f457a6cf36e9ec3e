/*
 * Lists saved addresses, each row showing a title and the address text, with edit and delete
 * icons. setAddresses swaps the list and redraws. Each holder gets the adapter's listener at
 * creation and the Context at every bind. Tapping a row reports the address itself, and tapping
 * edit reports the row's position. Tapping delete first opens a yes/no dialog and reports the
 * position only after yes is pressed.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;

import java.util.ArrayList;
import java.util.List;

public class ManageAddressListAdapter extends RecyclerView.Adapter<ManageAddressListAdapter.ContactViewHolder> {

    private List<AddressBase> addresses =  new ArrayList<>();
    private AddressActionListener listener;
    /**
     * Passed to every bind because the static holder cannot reach adapter fields, and used there
     * to build the delete dialog and read its strings.
     */
    private Context context;

    public ManageAddressListAdapter(Context context) {
        try {
            this.context = context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        final AddressBase address = addresses.get(position);
        // The context must be one that can show an AlertDialog, since the delete icon opens one
        // from it.
        holder.bind(context, address);

    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create holder view by inflate layout
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addresslist_manage, parent, false);
        // The holder keeps this listener, so setListener has to run before rows are created.
        return new ContactViewHolder(root, listener);
    }

    public void setAddresses(List<AddressBase> addresses) {
        // The list is stored by reference; a null list counts as empty in getItemCount.
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }

    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (addresses == null) return 0;
        return addresses.size();
    }

    /**
     * Static, so anything beyond the listener and views, such as the context, has to come in
     * through bind.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView title;
        @BindView(R.id.txt_address)
        TextView txt_address;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.img_edit)
        ImageView img_edit;

        private AddressActionListener listener;

        @SuppressLint("SetTextI18n")
        void bind(Context context, AddressBase address) {

            // Uses the title when it is non-null and non-empty, otherwise the city's title when a
            // city is set, otherwise " - ". For example, an empty title with city "Tehran" shows
            // "Tehran".
            title.setText(address.getTitle()!=null && !address.getTitle().equals("")?address.getTitle():address.getCity()!=null?address.getCity().getTitle():" - ");
            txt_address.setText(address.getAddress());
            // The row tap hands over the bound address object, not a position.
            itemView.setOnClickListener(v -> listener.onAddressClick(address));
            img_edit.setOnClickListener(v -> listener.onEditClick(getAdapterPosition()));
            // Delete does not call the listener directly. It opens a confirmation dialog whose
            // message and buttons come from the context's resources, and "no" only dismisses it.
            img_delete.setOnClickListener(v -> new AlertDialog.Builder(context, 5)
                    .setMessage(context.getResources().getString(R.string.deletAddress))
                    .setPositiveButton(context.getResources().getString(R.string.yes), (di, i) -> {
                        // The position is read when "yes" is pressed, not when the dialog opened,
                        // so it reflects the row's place at confirmation time.
                        listener.onDeleteClick(getAdapterPosition());
                        di.dismiss();
                    }).setNegativeButton(context.getResources().getString(R.string.no), (di, i) -> di.dismiss()).show());
        }


        ContactViewHolder(View view, AddressActionListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener must be non-null before any tap, because every click lambda calls it
            // without a check.
            this.listener = listener;
        }

    }

    /**
     * Edit and delete report positions, while a row tap reports the address itself.
     */
    public interface AddressActionListener {
        void onEditClick(int position);

        void onDeleteClick(int position);

        void onAddressClick(AddressBase address);
    }
}
