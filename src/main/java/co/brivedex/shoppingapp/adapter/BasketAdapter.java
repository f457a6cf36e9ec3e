/*
 * Shows basket CartItems in a RecyclerView, each row in one of two layouts picked by selectMode,
 * with plus, minus and basket controls that change a product's count, save it through BasketDao
 * and report it to a CountChangeListener. Select rows read their count from BasketDao on bind and
 * apply minimum-order and maximum-order rules. Edit rows show the CartItem's own count, check only
 * stock, and add a selection checkbox. Both row types share the adapter's list, DAO, image loader
 * and currency source. Each holder copies the listener when it is created, so setListener has to
 * run before rows are built.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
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
import co.brivedex.shoppingapp.Models.BaseModel.CartItem;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.util.AppUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class BasketAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Glide request manager both row holders use to load each product's cover into imgLogo.
     */
    private RequestManager imageLoader;
    /**
     * Backing list. It stays null until setItems or appendItems runs, and getItemCount counts that
     * as zero rows. Both setters replace it with a new ArrayList, so later clears and appends do
     * not touch the caller's list.
     */
    private List<CartItem> cartItems;
    /**
     * Read only by getItemViewType; when true, the last position gets view type 3.
     */
    private boolean loading = false;
    /**
     * Passed to each holder at creation. A holder keeps the listener it was built with, so calling
     * setListener later does not reach rows that already exist.
     */
    private CountChangeListener listener;
    /**
     * Supplies the currency label appended after each formatted price.
     */
    private UserSession callback;
    /**
     * True gives rows the edit layout (type 2); false gives the select layout (type 1).
     */
    private boolean selectMode;
    /**
     * Stored cart counts. Select rows read from it on bind, and count changes write to it.
     */
    private BasketDao cartDao;


    public BasketAdapter(RequestManager imageLoader, UserSession callback, AppDatabase appDatabase) {
        try {

            this.imageLoader = imageLoader;
            this.callback = callback;
            // The DAO is reached through getInstance on the given database with the App instance.
            // A ClassCastException from these steps is rethrown with a fixed message.
            cartDao = appDatabase.getInstance(App.getInstance()).basketDao();
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public void appendItems(List<CartItem> items) {

        // Copying into a fresh list also covers a null list: new ArrayList<>(null) throws, and the
        // catch starts an empty list instead.
        try {
            cartItems = new ArrayList<>(cartItems);

        } catch (Exception e) {
            cartItems = new ArrayList<>();
        }

        // When rows already exist, only the added range is announced. For example, 3 rows plus 2
        // new gives notifyItemRangeInserted(3, 2). An empty list gets a full refresh.
        if (cartItems.size() > 0) {
            int position = cartItems.size();

            cartItems.addAll(items);
            notifyItemRangeInserted(position, items.size());

        } else {
            cartItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list in place, or leaves a null list null; a full refresh follows either way.
     */
    public void clearItems() {
        if (cartItems != null)
            cartItems.clear();
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        notifyDataSetChanged();
    }

    /**
     * Copies items, so later appendItems or clearItems calls change only the copy; a null argument
     * leaves an empty list.
     */
    public void setItems(List<CartItem> items) {
        try {
            this.cartItems = new ArrayList<>(items);
        } catch (Exception e) {
            this.cartItems = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(CountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * When the list is non-empty, position must index it. The flag is set on that row's product
     * and only that row is rebound. The minus handlers call this when a count reaches 0.
     */
    public void setItemSelected(int position, boolean selected) {

        if (cartItems.size() > 0) {
            cartItems.get(position).getProduct().setSelected(selected);
            notifyItemChanged(position);
        } else
            notifyDataSetChanged();

    }

    /**
     * Switching mode changes every row's view type, hence the full refresh.
     */
    public void setSelectMode(boolean mode) {
        selectMode = mode;
        notifyDataSetChanged();
    }

    public void setSelectAll(boolean selectAll) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cartItems == null ? 0 : cartItems.size();
    }

    @Override
    public  long getItemId(int position) {
        // Each row's id is its CartItem's hashCode, so position must be a valid index.
        return cartItems.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // With loading false, this returns 2 in select mode and 1 otherwise. With loading true,
        // the last position is 3 and every other row is 1, whatever selectMode is.
        return this.loading ? position == cartItems.size() - 1 ? 3 : 1 : selectMode ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder 
            holder, final int position) {

        // Rows are bound by holder class; a LoadingViewHolder row has nothing to bind.
        if (holder instanceof ContactViewSelectHolder)
            ((ContactViewSelectHolder) holder).bind(cartItems.get(position));
        else if (holder instanceof ContactViewEditHolder)
            ((ContactViewEditHolder) holder).bind(cartItems.get(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder 
    onCreateViewHolder(@NonNull ViewGroup parent,
                                 int viewType) {

        // Type 1 inflates item_product_selected into a ContactViewSelectHolder, and type 2
        // inflates item_product_checked into a ContactViewEditHolder; both take the listener as it
        // is at this moment.
        switch (viewType) {
            case 1:
                return new ContactViewSelectHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_product_selected, parent, false), listener);


            case 2:
                return new ContactViewEditHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_product_checked, parent, false), listener);

            case 3: // one for loading view
                return new LoadingViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false));

            default:
                return null;
        }

    }

    /**
     * Receives the product after a row acts on its count. The select row's increaseCount calls it
     * even when a toast refused the change.
     */
    public interface CountChangeListener {
        void onCountChanged(Products product);
    }

    /**
     * Row for type 1. Its count comes from BasketDao, and tapping either the basket icon or the
     * whole row starts an add.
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
        /**
         * Red marks the call-us text; titlePrice colors ordinary prices.
         */
        @BindColor(R.color.red_600)
        int colorRed;
        @BindColor(R.color.titlePrice)
        int colorPrice;
        @BindString(R.string.callUs)
        String strCall;
        private final CountChangeListener listener;

        ContactViewSelectHolder(View itemView, CountChangeListener listener) {
            super(itemView);
            // Fills the annotated views and resources; bind depends on them being set.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(CartItem item) {

            txtTitle.setText(item.getProduct().getName());
            txtDesc.setText(item.getProduct().getBrief_description());
            txtDesc.setVisibility(item.getProduct().getBrief_description() == null
                    || item.getProduct().getBrief_description().equals("") ? View.GONE : View.VISIBLE);

            // The image request targets this holder's imgLogo, so a reused row loads the new cover
            // into the same view.
            imageLoader.load(item.getProduct().getCover()).into(imgLogo);

            // The stored count replaces whatever the product held, so the row shows what BasketDao
            // has for this id.
            item.getProduct().setCount(cartDao.getCount(item.getProduct().getId()));

            // Without full_price, the price and percent texts are blanked.
            if (item.getProduct().getFull_price() != null) {
                txtPrice.setText(AppUtils.formatPrice(item.getProduct().getFull_price().getSale_price_with_discount()) + " " + callback.getCurrency());
                // A sale price of "0" hides the price but keeps its space, because the view is
                // INVISIBLE rather than GONE.
                txtPrice.setVisibility(item.getProduct().getFull_price().getSale_price_with_discount().equals("0")
                        ? View.INVISIBLE
                        : View.VISIBLE);

                txtPercent.setText(Html.fromHtml("<big><b>" + item.getProduct().getFull_price().getDiscount_percent() + "%" + "</b></big>"));
                txtPercent.setVisibility(item.getProduct().getFull_price().getDiscount_percent().equals("0")
                        ? View.GONE
                        : View.VISIBLE);
                // price_type 1 overrides the visibility above: the price always shows strCall in
                // red, even when the sale price is "0".
                if (item.getProduct().getFull_price().getPrice_type() == 1) {
                    txtPrice.setVisibility(View.VISIBLE);
                    txtPrice.setText(strCall);
                    txtPrice.setTextColor(colorRed);
                } else
                    txtPrice.setTextColor(colorPrice);
            } else {
                txtPrice.setText("");
                txtPercent.setText("");
            }

            // The count field is display only; the count changes only through the buttons and row
            // taps.
            edtCnts.setEnabled(false);
            edtCnts.setClickable(false);
            edtCnts.setFocusable(false);


            // With decimal_shopping 1 the raw double is shown, so 2 appears as 2.0. Otherwise it
            // is rounded to an int, so 2.5 becomes 3.
            edtCnts.setText(item.getProduct().getDecimal_shopping() == 1 ? "" + item.getProduct().getCount() : "" + (int) Math.round(item.getProduct().getCount()));
            // imgBasket shows for a zero count and layoutCount for a non-zero one. The basket
            // icon's final visibility is set by the side-feature check further down, which runs
            // last.
            imgBasket.setVisibility(item.getProduct().getCount() > 0 ? View.GONE : View.VISIBLE);
            layoutCount.setVisibility(item.getProduct().getCount() == 0 ? View.GONE : View.VISIBLE);
            imgBasket.setVisibility(item.getProduct().getFull_price() == null || item.getProduct().getFull_price().getSale_price_with_discount().equals("0")
                    ? View.GONE
                    : View.VISIBLE);

            // Sends the basket total, read through AppUtils from the DAO, as text on the app event
            // bus at every bind.
            App.getEventBus().send("" + AppUtils.getBasketCount(cartDao));

            imgBasket.setOnClickListener(view -> {
                ensureMinimumOrder(item.getProduct());
            });

            imgPluse.setOnClickListener(v -> {
                increaseCount(item.getProduct());
            });

            imgMinus.setOnClickListener(v -> {

                // Count never goes below 0; a count of one or less goes to 0.
                item.getProduct().setCount(item.getProduct().getCount() <= 1 ? 0 : item.getProduct().getCount() - 1);

                edtCnts.setText(item.getProduct().getDecimal_shopping() == 1 ? "" + item.getProduct().getCount() : "" + (int) Math.round(item.getProduct().getCount()));
                // The lowered count is saved before the zero check, so updateCount runs even when
                // the entry is about to be deleted.
                cartDao.updateCount(item.getProduct().getId(), item.getProduct().getCount());


                // At 0, the row's product is deselected and its stored entry removed.
                if (item.getProduct().getCount() == 0) {
                    setItemSelected(getAdapterPosition(), false);
                    cartDao.deleteById(item.getProduct().getId());
                }

                listener.onCountChanged(item.getProduct());
            });
            // A product with side features loses the minus, plus and basket controls.
            imgMinus.setVisibility(item.getProduct().getSideFeatures() != null && item.getProduct().getSideFeatures().size() > 0 ? View.GONE : View.VISIBLE);
            imgPluse.setVisibility(item.getProduct().getSideFeatures() != null && item.getProduct().getSideFeatures().size() > 0 ? View.GONE : View.VISIBLE);
            imgBasket.setVisibility(item.getProduct().getSideFeatures() != null && item.getProduct().getSideFeatures().size() > 0 ? View.GONE : View.VISIBLE);

            // Tapping the row does the same as tapping the basket icon.
            itemView.setOnClickListener(view -> {
                ensureMinimumOrder(item.getProduct());
            });
        }

        /**
         * Applies the product's minimum order. Below it, the count jumps straight to minOrderNo: a
         * minimum of 5 with count 0 gives 5. At or above the minimum, or with no minimum (0), one
         * unit is added through increaseCount.
         */
        @SuppressLint("SetTextI18n")
        private void ensureMinimumOrder(Products products) {

            if (products.getMinOrderNo() > 0 && products.getMinOrderNo() > products.getCount()) {
                products.setCount(products.getMinOrderNo());
                edtCnts.setText("" + (int) Math.round(products.getCount()));
                // The CachedItem holds id, count and side features; update writes it to storage.
                cartDao.update(new CachedItem(products.getId(), products.getCount(),  products.getSideFeatures()));
                imgBasket.setVisibility(View.GONE);
                layoutCount.setVisibility(View.VISIBLE);
                listener.onCountChanged(products);
            } else {
                increaseCount(products);
            }
        }

        /**
         * Adds one unit within stock and any maximum order. When existing_number is non-null, it
         * must parse as an int, or parseInt throws NumberFormatException.
         */
        @SuppressLint("SetTextI18n")
        void increaseCount(Products products) {

            // A negative existing_number means unlimited stock, so one unit is always added here.
            if (products.getExisting_number() != null && Integer.parseInt(products.getExisting_number()) < 0) {
                // Going up from 0 also reveals the count controls; higher counts only change the
                // text.
                if (products.getCount() == 0) {
                    products.setCount(products.getCount() + 1);
                    edtCnts.setText("" + (int) Math.round(products.getCount()));

                    cartDao.update(new CachedItem(products.getId(), products.getCount(),  products.getSideFeatures()));
                    layoutCount.setVisibility(View.VISIBLE);

                } else {
                    products.setCount(products.getCount() + 1);
                    edtCnts.setText("" + (int) Math.round(products.getCount()));
                    cartDao.update(new CachedItem(products.getId(), products.getCount(),  products.getSideFeatures()));
                }
            } else if (products.getMaximum_order_no() != 0 && products.getCount() >= products.getMaximum_order_no()) {
                // At or above a non-zero maximum_order_no, nothing changes except the toast. A
                // maximum of 0 means no cap.
                Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();

            } else if (products.getExisting_number() == null || products.getCount() <= Integer.parseInt(products.getExisting_number())) {
                // The first unit needs stock above 0 or unknown stock. With stock 0, the else
                // branch runs, raises the count and undoes it.
                if (products.getCount() == 0 && (products.getExisting_number() == null || Integer.parseInt(products.getExisting_number()) > 0)) {
                    products.setCount(products.getCount() + 1);
                    edtCnts.setText("" + (int) Math.round(products.getCount()));
                    cartDao.update(new CachedItem(products.getId(), products.getCount(),  products.getSideFeatures()));
                    layoutCount.setVisibility(View.VISIBLE);
                } else {

                    products.setCount(products.getCount() + 1);
                    // The count is raised first and undone if it passes stock: with stock 3 and
                    // count 3, it goes to 4, back to 3, and a toast is shown; with stock 0, 0 to 1
                    // and back.
                    if (products.getExisting_number() != null && products.getCount() > Integer.parseInt(products.getExisting_number())) {
                        products.setCount(products.getCount() - 1);
                        Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();

                    } else {
                        edtCnts.setText("" + (int) Math.round(products.getCount()));
                        cartDao.update(new CachedItem(products.getId(), products.getCount(),  products.getSideFeatures()));
                    }
                }
            }

            // Reached on every path, including after a refusal toast. It is also reached when the
            // count already exceeds stock and no branch ran: for example, stock 3 with count 4.
            listener.onCountChanged(products);
        }

    }

    /**
     * Row for type 2. It shows the CartItem's own count rather than BasketDao's, never shows the
     * market title, and carries a selection checkbox.
     */
    public class ContactViewEditHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtMarketTitle)
        TextView txtMarketTitle;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.edtCnts)
        EditText edtCnts;
        @BindView(R.id.imgMinus)
        ImageView imgMinus;
        @BindView(R.id.imgPluse)
        ImageView imgPluse;
        @BindView(R.id.cbSelect)
        AppCompatCheckBox cbSelect;
        @BindView(R.id.ConstraintLayoutf2)
        ConstraintLayout layoutCount;
        @BindColor(R.color.red_600)
        int colorRed;
        @BindColor(R.color.titlePrice)
        int colorPrice;
        @BindString(R.string.callUs)
        String strCall;
        private final CountChangeListener listener;

        ContactViewEditHolder(View itemView, CountChangeListener listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(CartItem item) {

            txtTitle.setText(item.getProduct().getName());
            txtDesc.setText(item.getProduct().getBrief_description());
            txtDesc.setVisibility(item.getProduct().getBrief_description() == null
                    || item.getProduct().getBrief_description().equals("") ? View.GONE : View.VISIBLE);
            txtMarketTitle.setVisibility(View.GONE);

            imageLoader.load(item.getProduct().getCover()).into(imgLogo);


            // The count shown comes from CartItem, not from the product or the DAO.
            double number = item.getCount();

            // Decimal products get the decimal flag, and others accept whole numbers only; the
            // field is disabled below in either case.
            edtCnts.setInputType(
                    item.getProduct().getDecimal_shopping() == 0 ?
                            InputType.TYPE_CLASS_NUMBER : InputType.TYPE_NUMBER_FLAG_DECIMAL);

            edtCnts.setEnabled(false);
            edtCnts.setClickable(false);
            edtCnts.setFocusable(false);

            // Math.round yields a long, so 2.6 shows as 3; decimal products show the double, for
            // example 2.5.
            edtCnts.setText(item.getProduct().getDecimal_shopping() == 1  ?  number+"" : Math.round(number)+"" );


            if (item.getProduct().getFull_price() != null) {
                txtPrice.setText(AppUtils.formatPrice(item.getProduct().getFull_price().getSale_price_with_discount()) + " " + callback.getCurrency());
                txtPrice.setVisibility(item.getProduct().getFull_price().getSale_price_with_discount().equals("0")
                        ? View.INVISIBLE
                        : View.VISIBLE);

                txtPercent.setText(Html.fromHtml("<big><b>" + item.getProduct().getFull_price().getDiscount_percent() + "%" + "</b></big>"));
                txtPercent.setVisibility(item.getProduct().getFull_price().getDiscount_percent().equals("0")
                        ? View.GONE
                        : View.VISIBLE);

                if (item.getProduct().getFull_price().getPrice_type() == 1) {
                    txtPrice.setVisibility(View.VISIBLE);
                    txtPrice.setText(strCall);
                    txtPrice.setTextColor(colorRed);
                } else
                    txtPrice.setTextColor(colorPrice);
            } else {
                txtPrice.setText("");
                txtPercent.setText("");
            }

            // The count controls show only without side features and with a price with tax that is
            // not "0".
            layoutCount.setVisibility((item.getProduct().getSideFeatures() == null || item.getProduct().getSideFeatures().size() == 0)
                    && item.getProduct().getFull_price() != null
                    && !item.getProduct().getFull_price().getSale_price_with_tax_and_discount().equals("0")
                    ? View.VISIBLE
                    : View.GONE);

            // Plus and minus both change the CartItem's count; increaseCount works on the product,
            // so it is given that count and its result is kept.
            imgPluse.setOnClickListener(view -> {
                item.getProduct().setCount(item.getCount());
                increaseCount(item.getProduct());
                item.setCount(item.getProduct().getCount());
            });

            imgMinus.setOnClickListener(view -> {

                // Lowers the CartItem count, the one plus raises; one or less goes to 0.
                item.setCount(item.getCount() <= 1 ? 0 : item.getCount() - 1.0);
                edtCnts.setText(item.getProduct().getDecimal_shopping() == 1  ?  item.getCount()+"" : (int)Math.round(item.getCount())+"" );
                // Saves the lowered CartItem count under the product id before the zero check.
                cartDao.updateCount(item.getProduct().getId(), item.getCount());

                // At 0, the row is deselected and its stored entry deleted. The basket total is
                // then sent on the event bus, which the select row's minus does not do.
                if (item.getCount() == 0) {
                    setItemSelected(getAdapterPosition(), false);
                    cartDao.deleteById(item.getProduct().getId());
                }

                App.getEventBus().send("" + AppUtils.getBasketCount(cartDao));
                listener.onCountChanged(item.getProduct());
            });


            // The checkbox shows the product's cbSelected flag and writes each change back to that
            // product.
            cbSelect.setChecked(item.getProduct().isCbSelected());
            cbSelect.setOnCheckedChangeListener((compoundButton, b) -> {
                item.getProduct().setCbSelected(b);
            });
        }

        /**
         * Unlike the select row, there is no maximum order check; one is added only while the
         * count stays within stock.
         */
        void increaseCount(Products products) {

            // A negative existing_number means unlimited stock, so one unit is always added.
            if (products.getExisting_number() != null && Integer.parseInt(products.getExisting_number()) < 0) {
                if (products.getCount() == 0) {
                    products.setCount(products.getCount() + 1.0);
                    edtCnts.setText(products.getDecimal_shopping() == 1 ? "" + products.getCount() : "" + (int) Math.round(products.getCount()));
                    cartDao.update(new CachedItem(products.getId(), products.getCount(),  products.getSideFeatures()));
                    // The first unit reveals the count controls.
                    layoutCount.setVisibility(View.VISIBLE);
                } else {
                    products.setCount(products.getCount() + 1.0);
                    edtCnts.setText(products.getDecimal_shopping() == 1 ? "" + products.getCount() : "" + (int) Math.round(products.getCount()));
                    cartDao.update(new CachedItem(products.getId(), products.getCount(),  products.getSideFeatures()));
                }
            } else if (products.getExisting_number() == null || products.getCount() + 1 <= Integer.parseInt(products.getExisting_number())) {
                // Reached when count + 1 stays within stock: stock 3 allows 2 to become 3 but not
                // 3 to become 4.
                if (products.getCount() == 0) {
                    products.setCount(products.getCount() + 1.0);
                    edtCnts.setText(products.getDecimal_shopping() == 1 ? "" + products.getCount() : "" + (int) Math.round(products.getCount()));
                    cartDao.update(new CachedItem(products.getId(), products.getCount(),  products.getSideFeatures()));
                    layoutCount.setVisibility(View.VISIBLE);
                } else {
                    products.setCount(products.getCount() + 1.0);
                    edtCnts.setText(products.getDecimal_shopping() == 1 ? "" + products.getCount() : "" + (int) Math.round(products.getCount()));
                    cartDao.update(new CachedItem(products.getId(), products.getCount(),  products.getSideFeatures()));
                }
            } else {
                // A count that one more would take past stock changes nothing and does not call
                // the listener.
                return;
            }

            // Reached only when a unit was added.
            listener.onCountChanged(products);
        }

    }

    /**
     * Placeholder row for type 3; it has no bound views and no bind step.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
