/*
 * Displays product rows in a RecyclerView and lets the user change each product's basket quantity
 * in place. The list is replaced by setItems, extended by appendItems, or reconciled with
 * item-level notifications by updateItems. Every bind fills the text, the cover image (through the
 * supplied Glide RequestManager), the discount and the price. It also reloads the stored quantity
 * from a Room BasketDao and posts the basket total on the app event bus. The basket, plus and
 * minus buttons change the model's count, write it through the same DAO and repost the total,
 * while a tap on an in-stock row goes to the ProductSelectListener.
 */
package co.brivedex.shoppingapp.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.BasketDao;
import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.util.AppUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Obtained once in the constructor and shared by every holder, since the holder class is
     * inner; bind and every click handler read or write it on the thread that calls them.
     */
    private final BasketDao basketDao;
    /**
     * Stays null until setItems or appendItems runs; getItemCount reports 0 meanwhile.
     */
    private List<Products> products;
    private ProductSelectListener listener;
    private RequestManager requestManager;
    /**
     * Supplies the currency text appended after each formatted price.
     */
    private UserSession currencyProvider;

    public ProductAdapter(RequestManager requestManager,UserSession currencyProvider, AppDatabase appDatabase) {
        try {


            this.requestManager = requestManager;
            this.currencyProvider = currencyProvider;
            basketDao = appDatabase.getInstance(App.getInstance()).basketDao();
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    private void insertItem(int position, Products data) {
        products.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Must run after removeMissingItems: each product of the new list that is not yet present (by
     * equals) is inserted at its own index there. Example: current [A, C] and new [A, B, C] insert
     * B at 1, leaving [A, B, C].
     */
    private void insertNewItems(List<Products> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Products model = newModels.get(i);
            if (!products.contains(model)) {
                insertItem(i, model);
            }
        }
    }

    /**
     * Walks target positions from the end, moving each product found elsewhere to its new index.
     * Example: current [B, A] and new [A, B]: at position 1, B sits at 0 and is moved to 1, giving
     * [A, B]; at 0, A is already in place.
     */
    private void moveItems(List<Products> newModels) {
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Products model = newModels.get(toPosition);
            final int fromPosition = products.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Walks backwards so removing an item never shifts the indices still to be visited. Example:
     * current [A, B, C] and new [A, C] remove only B at 1.
     */
    private void removeMissingItems(List<Products> newModels) {
        for (int i = products.size() - 1; i >= 0; i--) {
            final Products model = products.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void moveItem(int fromPosition, int toPosition) {
        final Products model = products.remove(fromPosition);
        products.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    public interface ProductSelectListener {
        void onProductSelected(Products conItem);
    }

    private void removeItem(int position) {
        final Products model = products.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Copies the current list first; when it is still null the copy throws and an empty list is
     * used instead. With existing rows only the added range is announced, e.g. 10 rows plus 5
     * gives notifyItemRangeInserted(10, 5); an empty start redraws everything.
     */
    public void appendItems(List<Products> contacts) {
        try {


            products = new ArrayList<>(products);
        } catch (Exception e) {
            products = new ArrayList<>();
        }

        if (products.size() > 0) {
            int prSize = products.size();
            products.addAll(contacts);
            notifyItemRangeInserted(prSize, contacts.size());
        } else {
            products.addAll(contacts);
            notifyDataSetChanged();
        }

    }

    // Applies the new list with item-level notifications: removals, then insertions, then moves.
    public void updateItems(List<Products> contacts) {
        // products must already be set, because removeMissingItems reads its size; removing first
        // keeps the insertion indices aligned with the surviving items.
        removeMissingItems(contacts);
        insertNewItems(contacts);
        moveItems(contacts);
    }

    /**
     * The flag is ignored: every row is redrawn, and setListMode does the same.
     */
    public void refresh(boolean refresh) {
        notifyDataSetChanged();
    }

    public void setListMode(boolean listMode) {
        refresh(listMode);
    }

    /**
     * Keeps its own copy of the caller's list; a null argument makes the copy throw and yields an
     * empty list.
     */
    public void setItems(List<Products> contacts) {
        try {
            products = new ArrayList<>(contacts);
        } catch (Exception e) {
            products = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(ProductSelectListener listener) {
        this.listener = listener;
    }

    /**
     * pos must be a valid index when the list is non-empty; the changed row is redrawn, which
     * rebinds it and rereads its count from the DAO.
     */
    public void setItemSelected(int pos, boolean selected) {
        if (products.size() > 0) {
            products.get(pos).setSelected(selected);
            notifyItemChanged(pos);
        } else notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public long getItemId(int position) {
        return products.get(position).hashCode();
    }

    /**
     * Every row uses view type 1, the one case onCreateViewHolder builds.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ContactViewSelectHolder) {
            ((ContactViewSelectHolder) holder).bind(products.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

        switch (viewType) {
            case 1:
                return new ContactViewSelectHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_product_selected, parent, false), listener);
        }
        return vh;
    }


    /**
     * Inner rather than static, so it reaches the adapter's requestManager, basketDao,
     * currencyProvider and setItemSelected directly.
     */
    public class ContactViewSelectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        @BindView(R.id.txtCountBasket)
        TextView txtCountBasket;
        @BindView(R.id.edtCnts)
        TextView edtCnts;
        @BindView(R.id.imgMinus)
        ImageView imgMinus;
        @BindView(R.id.imgPluse)
        ImageView imgPluse;
        @BindView(R.id.imgBasket)
        ImageView imgBasket;
        @BindView(R.id.ConstraintLayoutf2)
        ConstraintLayout layoutCount;
        @BindView(R.id.layout)
        ConstraintLayout layout;

        /**
         * Injected resource values: red for the call-us price text, the normal price colour, and
         * the colour of the out-of-stock label.
         */
        @BindColor(R.color.red_600)
        int colorRed;

        @BindColor(R.color.titlePrice)
        int colorPrice;

        @BindColor(R.color.redCount)
        int colorEmptyPrdct;

        @BindString(R.string.callUs)
        String strCall;

        @BindString(R.string.emptyProduct)
        String emptyProduct;


        /**
         * Captured when the holder is created, so a later setListener call only reaches holders
         * created afterwards.
         */
        private final ProductSelectListener listener;


        ContactViewSelectHolder(@NonNull View itemView, ProductSelectListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Redraws the whole row from the model and re-registers every click handler each time,
         * because holders are recycled across products.
         */
        @SuppressLint("SetTextI18n")
        void bind(Products model) {

            txtTitle.setText(model.getName());
            txtDesc.setText(model.getBrief_description());
            txtDesc.setVisibility(model.getBrief_description() != null && !model.getBrief_description().equals("") ? VISIBLE : GONE);

            requestManager.load(model.getCover()).into(imgLogo);
            // The stored basket quantity overrides whatever count the model carried, so rows stay
            // in step with the basket.
            model.setCount(basketDao.getCount(model.getId()));

            if (model.getFull_price() != null) {
                // The discount is rendered as big bold HTML, e.g. "15" becomes 15%, and hidden
                // when the percent string is "0".
                String textToPercent = "<big><b>" + model.getFull_price().getDiscount_percent() + "%</b></big>";
                txtPercent.setText(Html.fromHtml(textToPercent));
                txtPercent.setVisibility(!model.getFull_price().getDiscount_percent().equals("0") ? VISIBLE : GONE);
                txtPrice.setText(AppUtils.formatPrice(String.valueOf(model.getFull_price().getSale_price_with_discount())) + " " + currencyProvider.getCurrency());
                // Price type 1 replaces the formatted price with the call-us text in red; any
                // other type keeps the price in the normal colour.
                if (model.getFull_price().getPrice_type() == 1) {
                    txtPrice.setText(strCall);
                    txtPrice.setTextColor(colorRed);

                } else {
                    txtPrice.setTextColor(colorPrice);
                }

            } else {
                txtPrice.setText("");
                txtPercent.setText("");
            }


            // Products with decimal_shopping 1 show the raw count, e.g. 1.5; others show it
            // rounded, e.g. 2.4 as 2.
            edtCnts.setText(model.getDecimal_shopping() == 1 ? model.getCount() + "" : (int) Math.round(model.getCount()) + "");

            // Reposts the basket total as text on each bind, so event-bus listeners see the
            // current sum.
            App.getEventBus().post(AppUtils.getBasketCount(basketDao) + "");


            imgBasket.setOnClickListener(
                    view -> {
                        // A positive minimum order lifts a count below it straight to the minimum
                        // (min 3 with count 0 gives 3), stores it, swaps the basket button for the
                        // count controls and reposts the total; otherwise a normal increase runs.
                        if (model.getMinOrderNo()>0)
                        {
                            if (model.getMinOrderNo()>model.getCount() )
                            {
                                model.setCount(model.getMinOrderNo());
                                edtCnts.setText((int) Math.round(model.getCount()) + "");
                                CachedItem chach = new CachedItem(
                                        model.getId(),
                                        model.getCount(),
                                        model.getSideFeatures()
                                );
                                basketDao.update(chach);

                                imgBasket.setVisibility(View.GONE);
                                layoutCount.setVisibility(VISIBLE);

                                App.getEventBus().post(AppUtils.getBasketCount(basketDao) + "");
                            }else
                                increaseCount(model);

                        }else
                            increaseCount(model);

                    }
            );

            imgPluse.setOnClickListener(
                    view -> {
                        increaseCount(model);
                    }
            );

            imgMinus.setOnClickListener(
                    view -> {
                        // Subtracts one, keeping a count of 0 at 0, then writes the new count to
                        // the DAO.
                        model.setCount(model.getCount() <= 0 ? 0: model.getCount() - 1);
                        edtCnts.setText(model.getDecimal_shopping() == 1 ? model.getCount() + "" : (int) Math.round(model.getCount()) + "");
                        basketDao.updateCount(
                                model.getId(),
                                model.getCount()
                        );


                        // At zero the row is unselected and redrawn and its basket entry is
                        // removed.
                        if (model.getCount() == 0) {
                            setItemSelected(getAdapterPosition(), false);
                            basketDao.deleteById(model.getId());
                        }


                    }
            );

            // Count controls show only for a non-zero count; products with side features get no
            // plus or minus buttons.
            layoutCount.setVisibility(model.getCount() == 0 ? GONE : VISIBLE);
            imgMinus.setVisibility((model.getSideFeatures() != null && model.getSideFeatures().size() > 0) ? GONE : VISIBLE);
            imgPluse.setVisibility((model.getSideFeatures() != null && model.getSideFeatures().size() > 0) ? GONE : VISIBLE);


            // existing_number is parsed as an integer, so a non-numeric string throws here; stock
            // below 1 hides the basket button, shows the empty label and dims the row to half
            // opacity.
            if (model.getExisting_number() != null && Integer.parseInt(model.getExisting_number()) < 1) {

                imgBasket.setVisibility(View.GONE);
                txtCountBasket.setVisibility(VISIBLE);
                txtCountBasket.setText(emptyProduct);
                txtCountBasket.setTextColor(colorEmptyPrdct);
                layout.setAlpha(0.5f);

                // An empty handler replaces any tap handler left from the product this recycled
                // row showed before.
                itemView.setOnClickListener(view -> {

                });

            } else {
                txtCountBasket.setVisibility(View.GONE);
                layout.setAlpha(1f);

                imgBasket.setVisibility(model.getCount() > 0 ? View.GONE : View.VISIBLE);

                imgBasket.setVisibility(model.getFull_price() != null && !model.getFull_price().getSale_price_with_discount().equals("0") ? View.VISIBLE : View.GONE);
                imgBasket.setVisibility((model.getSideFeatures() != null && model.getSideFeatures().size() > 0) ? GONE : VISIBLE);
                // In-stock rows forward taps to the listener the holder was created with.
                itemView.setOnClickListener(view -> listener.onProductSelected(model));
            }

        }


        /**
         * Raises the count by one within the product's limits and stores it. A negative
         * existing_number such as "-1" skips every limit. Otherwise a non-zero maximum_order_no
         * already reached shows the cantCountMore toast. Failing that, the count rises when there
         * is no stock figure or the count is not above stock, and a rise past stock is undone with
         * the same toast: stock 5 and count 5 goes to 6, then back to 5. A count already above
         * stock is left unchanged with no message.
         */
        void increaseCount(Products model) {

            if (model.getExisting_number() != null && Integer.parseInt(model.getExisting_number()) < 0) {
                if (model.getCount() == 0) {
                    // Going from 0 to 1 also swaps the basket button for the count controls.
                    model.setCount(model.getCount() + 1);
                    edtCnts.setText( (int) Math.round(model.getCount()) + "");
                    basketDao.update(new CachedItem(
                            model.getId(),
                            model.getCount(),
                            model.getSideFeatures()
                    ));

                    imgBasket.setVisibility(View.GONE);
                    layoutCount.setVisibility(VISIBLE);

                } else {

                    model.setCount(model.getCount() + 1);

                    edtCnts.setText((int) Math.round(model.getCount()) + "");
                    basketDao.update(new CachedItem(
                            model.getId(),
                            model.getCount(),
                            model.getSideFeatures()
                    ));

                }
            } else if (model.getMaximum_order_no() != 0 && model.getCount() >= model.getMaximum_order_no()){
                Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
            }
            else {

                if (model.getExisting_number() == null || model.getCount() <= Integer.parseInt(model.getExisting_number())) {
                    if (model.getCount() == 0) {
                        model.setCount(model.getCount() + 1);
                        edtCnts.setText((int) Math.round(model.getCount()) + "");
                        basketDao.update(new CachedItem(
                                model.getId(),
                                model.getCount(),
                                model.getSideFeatures()
                        ));

                        imgBasket.setVisibility(View.GONE);
                        layoutCount.setVisibility(VISIBLE);

                    } else {

                        model.setCount(model.getCount() + 1);

                        if (model.getExisting_number() != null && model.getCount() > Integer.parseInt(model.getExisting_number())) {
                            model.setCount(model.getCount() - 1);
                            Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                        } else {

                            edtCnts.setText((int) Math.round(model.getCount()) + "");
                            basketDao.update(new CachedItem(
                                    model.getId(),
                                    model.getCount(),
                                    model.getSideFeatures()
                            ));
                        }
                    }
                }
            }
            // The total is reposted after every branch, including refused increases.
            App.getEventBus().post(AppUtils.getBasketCount(basketDao) + "");
        }
    }


}
