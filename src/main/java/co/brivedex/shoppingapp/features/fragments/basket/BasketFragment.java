/*
 * Shows the shopping basket: the items stored in the local Room basket table are sent as a paged
 * CartRequest through BasketPresenter, and the returned cart fills the list, the count label and
 * the price and tax labels. reloadBasket, onRefresh and updateBasketView start requests, while
 * onCartLoaded, showMessage and showServerError receive the outcome. The page, lastPage and
 * loadingMore fields coordinate scroll-driven paging between these methods. The adapter's edit
 * mode marks items for deletion, and onDelete removes them from the local table before page 1 is
 * requested again.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Cart;
import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;
import co.brivedex.shoppingapp.Models.BaseModel.CartBase;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.product.CartRequest;
import co.brivedex.shoppingapp.Sheets.ShowMsgDeleteBasketSheet;
import co.brivedex.shoppingapp.adapter.BasketAdapter;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class BasketFragment extends BaseFragment implements BasketView, BasketAdapter.CountChangeListener, SwipeRefreshLayout.OnRefreshListener, ShowMsgDeleteBasketSheet.DeleteListener {
    @Inject
    AppDatabase database;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.txtEditBasket)
    TextView txtEditBasket;
    @BindView(R.id.txtDoneEditBasket)
    TextView txtDoneEditBasket;
    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;
    @BindView(R.id.txtOffPrice)
    TextView txtOffPrice;
    @BindView(R.id.txtOffPercent)
    TextView txtOffPercent;
    @BindView(R.id.txtCountBasket)
    TextView txtCountBasket;
    @BindView(R.id.txtPriceSubText)
    TextView txtPriceSubText;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;
    @BindView(R.id.progressBar)
    View loading;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView((R.id.empty_view_image))
    ImageView empty_image;
    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiInterface;
    @BindString(R.string.loading)
    String strLoading;
    @BindString(R.string.payblePrice)
    String strWithoutTax;
    @BindString(R.string.payblePriceTax)
    String strWithTax;
    @BindString(R.string.basket)
    String strBasket;
    /**
     * Supplies the currency suffix appended to every price label.
     */
    @Inject
    UserSession priceHelper;
    /**
     * Set by attachActivity and used for the layout manager, snackbars and resource lookups in
     * showState, so those run only after attachment.
     */
    private FragmentActivity activity;
    private BasketAdapter adapter;
    private LinearLayoutManager layoutManager;
    private BasketPresenterContract presenter;
    /**
     * Last cart shown, or null when the local table was found empty. While it is null, delete does
     * nothing and nextStage only shows a snackbar.
     */
    private CartBase cart;
    /**
     * Rows of the local basket table, re-read before each request and sent inside CartRequest.
     * onDelete matches them to selected items by product id.
     */
    private List<CachedItem> cachedItems = new ArrayList<>();
    /**
     * Items of the last cart passed to showCart. onDelete scans them for the adapter's checkbox
     * selection.
     */
    private List<CartItem> cartItems = new ArrayList<>();
    /**
     * page is the 1-based page last requested, and lastPage comes from the server's pagination and
     * bounds scroll paging.
     */
    private int page = 1, lastPage;
    /**
     * Set when a next-page load is triggered and cleared in onCartLoaded, or in showServerError,
     * which gives back the page of a failed request.
     */
    private boolean loadingMore = false;

    /**
     * Scratch list rebuilt by each onDelete call.
     */
    private List<CartItem> selectedItems = new ArrayList<>();


    /**
     * Configures the list and an adapter with selection and loading off, then wires the edit, done
     * and paging listeners. It runs from initViews.
     */
    @SuppressLint("CheckResult")
    private void setupRecycler() {

        rvProduct.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.setItemViewCacheSize(10);
        rvProduct.setDrawingCacheEnabled(false);
        rvProduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        adapter = new BasketAdapter(requestManager, priceHelper, database);
        adapter.setHasStableIds(true);
        adapter.setListener(this);
        adapter.setLoading(false);
        adapter.setSelectAll(false);
        adapter.setSelectMode(false);

        rvProduct.setAdapter(adapter);

        // Entering edit mode needs a loaded cart. It swaps the edit label for the done label and
        // puts the adapter into select mode with every item selected.
        txtEditBasket.setOnClickListener(v -> {

            if (cart != null) {

                txtEditBasket.setVisibility(View.GONE);
                txtDoneEditBasket.setVisibility(View.VISIBLE);
                adapter.setSelectMode(true);
                adapter.setSelectAll(true);
                adapter.setLoading(true);
            }

        });


        // Done does not leave edit mode itself; it opens the delete confirmation through delete().
        txtDoneEditBasket.setOnClickListener(v -> {
            delete();
        });

        // loads the next page once the list is scrolled to its end
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // firstVisibleItem holds the number of attached children and lastVisibleItem the
                // first visible position. When their sum reaches the item count, the end is on
                // screen: with 5 children from position 15 of 20 items, 5 + 15 >= 20 triggers.
                int firstVisibleItem = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                if (!loadingMore) {

                    if ((firstVisibleItem + lastVisibleItem >= totalItemCount) && (lastVisibleItem >= 0)) {
                        // The flag is set even when no page remains, so nothing more triggers
                        // until onCartLoaded or showServerError clears it.
                        loadingMore = true;

                        // A new page is requested only while one remains: page 2 of lastPage 3
                        // moves to 3. onCartLoaded appends that result because page is above 1.
                        if (page < lastPage) {
                            page++;


                            reloadBasket();

                        }
                    }
                }
            }
        });


    }


    /**
     * Re-reads the local basket table and requests the current page with it. When the table is
     * empty, it instead shows the empty state with zeroed count and prices and does not contact
     * the server.
     */
    private void reloadBasket() {

        cachedItems.clear();

        cachedItems = database.getInstance(App.getInstance()).basketDao().getAll();

        if (cachedItems.size() > 0) {
            txtEditBasket.setVisibility(View.VISIBLE);
            // State 2 shows the list before the response arrives.
            showState(2);
            presenter.requestBasket(new CartRequest(page, cachedItems));

        } else {
            txtEditBasket.setVisibility(View.GONE);
            showState(0);
            cart = null;
            txtCountBasket.setText(getResources().getString(R.string.countBasket,
                    "۰", "۰"));
            txtTotalPrice.setText("۰ " + priceHelper.getCurrency());
            txtOffPrice.setText("۰ " + priceHelper.getCurrency());

            if (imgDelete != null)
                imgDelete.setVisibility(View.GONE);


        }
    }

    @SuppressLint("SetTextI18n")
    private void showCart(CartBase cart) {
        // The count string receives the number of item lines first and the server's total count
        // second.
        txtCountBasket.setText(getResources().getString(R.string.countBasket,
                "" + cart.getItems().size(),
                "" + cart.getTotal_count()));
        txtTotalPrice.setText(AppUtils.formatPrice(cart.getPayable()) + " " + priceHelper.getCurrency());
        txtOffPrice.setText(AppUtils.formatPrice(cart.getTotal_discount()) + " " + priceHelper.getCurrency());
        cartItems = cart.getItems();
        // Storing the cart here is what enables edit mode, deletion and the payment step.
        this.cart = cart;
        adapter.setItems(cart.getItems());

        if (imgDelete != null)
            imgDelete.setVisibility(View.GONE);

        txtDoneEditBasket.setVisibility(View.GONE);
        txtEditBasket.setVisibility(View.VISIBLE);

        // A nonzero total tax selects the label that mentions tax; zero selects the plain payable
        // label.
        txtPriceSubText.setText(cart.getTotal_tax() != 0 ? strWithTax : strWithoutTax);

    }


    /**
     * State 0 shows the empty image and clears the adapter, 1 shows the no-connection image, and 2
     * hides the empty view and shows the list. Any other value leaves the empty view up with the
     * list hidden.
     */
    private void showState(int i) {
        empty_view.setVisibility(View.VISIBLE);
        rvProduct.setVisibility(View.GONE);
        switch (i) {

            case 0:
                // adapter is null until setupRecycler runs.
                if (adapter != null)
                    adapter.clearItems();
                empty_image.setImageResource((R.drawable.empty));
                empty_title1.setText(activity.getResources().getString(R.string.basketEmpty));
                break;
            case 1:
                empty_image.setImageResource((R.drawable.net));
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));

                break;
            case 2:

                empty_view.setVisibility(View.GONE);
                rvProduct.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setPresenter(BasketPresenterContract presenter) {
        this.presenter = presenter;
    }

    /**
     * Handles a successful response: it records lastPage, leaves edit mode and writes every
     * returned item back into the local table. It then replaces the list on page 1 or appends on
     * later pages.
     */
    @Override
    public void onCartLoaded(Cart cart) {

        if (cart.getResults() != null)
            if (cart.getResults().getPagination() != null)
                lastPage = cart.getResults().getPagination().getLast_page();
        // Clearing the flag here re-enables scroll paging.
        loadingMore = false;
        imgDelete.setVisibility(View.GONE);
        adapter.setSelectMode(false);
        adapter.setSelectAll(false);
        adapter.setLoading(false);

        // Each returned item is inserted as a CachedItem of product id, count and side features,
        // so the server's counts reach the local table that the next request reads.
        if (cart.getResults() != null)
            if (cart.getResults().getCart() != null)
                if (cart.getResults().getCart().getItems() != null)
                    for (int i = 0; i < cart.getResults().getCart().getItems().size(); i++)


                        database.getInstance(App.getInstance()).basketDao().insert(new CachedItem(cart.getResults().getCart().getItems().get(i).getProduct().getId(),
                                cart.getResults().getCart().getItems().get(i).getCount(),
                                cart.getResults().getCart().getItems().get(i).getProduct_side_features()));


        // On page 1, a missing or empty item list switches to the empty state after the labels
        // have already been filled.
        if (page == 1) {
            if (cart.getResults() != null)
                if (cart.getResults().getCart() != null) {
                    this.cart = cart.getResults().getCart();
                    showCart(cart.getResults().getCart());
                    if (cart.getResults().getCart().getItems() != null && cart.getResults().getCart().getItems().size() > 0)
                        showState(2);
                    else
                        showState(0);

                } else
                    showState(0);

        } else {

            // Later pages only append; the labels keep the totals shown by showCart.
            if (cart.getResults() != null && cart.getResults().getCart() != null)
                adapter.appendItems(cart.getResults().getCart().getItems());
        }

        // The badge is counted from the local table after the inserts above.
        App.getBasketBadge().setCount("" + AppUtils.getBasketCount(database.getInstance(App.getInstance()).basketDao()));

    }


    /**
     * Removes each item whose product checkbox is set from the local table, taking the first
     * cached row with the same product id. It then re-reads the table and refreshes through
     * updateBasketView, which requests page 1 again if rows remain.
     */
    @Override
    public void onDelete(CartBase cart) {


        selectedItems.clear();
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).getProduct().isCbSelected()) {
                selectedItems.add(cartItems.get(i));

                // The break removes at most one cached row per selected item.
                for (int j = 0; j < cachedItems.size(); j++) {
                    if (cachedItems.get(j).getProductId() == cartItems.get(i).getProduct().getId()) {
                        database.getInstance(App.getInstance()).basketDao().delete(cachedItems.get(j));
                        break;
                    }
                }


            }

        }

        // The table is re-read so that updateBasketView decides from what remains after deletion.
        cachedItems.clear();
        cachedItems = database.getInstance(App.getInstance()).basketDao().getAll();

        cartItems.removeAll(selectedItems);

        // Redraws from the cart argument, which showCart also makes the stored cart.
        if (cart != null)
            showCart(cart);

        updateBasketView();

        App.getBasketBadge().setCount("" + AppUtils.getBasketCount(database.getInstance(App.getInstance()).basketDao()));
    }

    /**
     * Called for a response whose success flag is not 1. Besides showing the server message, it
     * empties the whole local basket table and shows the empty state with zeroed labels.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, rvProduct, message);

        database.getInstance(App.getInstance()).basketDao().deleteAll();
        txtCountBasket.setText(getResources().getString(R.string.countBasket,
                "۰", "۰"));
        txtTotalPrice.setText("۰ " + priceHelper.getCurrency());
        txtOffPrice.setText("۰ " + priceHelper.getCurrency());
        showState(0);
        App.getBasketBadge().setCount("" + AppUtils.getBasketCount(database.getInstance(App.getInstance()).basketDao()));
        if (imgDelete != null)
            imgDelete.setVisibility(View.GONE);

    }

    /**
     * When a next-page load fails, its page is given back so the next scroll retries it: page 3
     * failing returns page to 2 and clears loadingMore. The list stays visible with its current
     * items.
     */
    @Override
    public void showServerError() {
        if (loadingMore && page > 1) {
            page--;
            loadingMore = false;
        }
        loading.setVisibility(View.GONE);
        rvProduct.setVisibility(View.VISIBLE);
        SnackbarUtils.showSnackbar(activity, rvProduct, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showContent() {
        rvProduct.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);

    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        txtCountBasket.setText(strLoading);
        rvProduct.setVisibility(View.GONE);

    }

    /**
     * Opens the delete confirmation sheet, with this fragment as its listener, only when a cart
     * with at least one item is shown. It is bound to imgDelete and also called from the done
     * label.
     */
    @OnClick(R.id.imgDelete)
    void delete() {
        if (cart != null)
            if (cartItems.size() > 0) {
                ShowMsgDeleteBasketSheet bottomSheetDialog = ShowMsgDeleteBasketSheet.newInstance(cart, this);
                AppUtils.showSheet(activity, bottomSheetDialog);
            }
    }

    /**
     * The framework passes false when the fragment stops being hidden, which triggers a refresh
     * from page 1. Meanwhile the stored cart is redrawn if reloadBasket did not clear it.
     */
    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        if (!visible) {
            onRefresh();
            if (cart != null)
                showCart(cart);
        }
    }

    /**
     * Restarts paging at page 1 with an emptied adapter and reloads from the local table; it is
     * also the swipe-refresh callback.
     */
    @Override
    public void onRefresh() {
        AppUtils.hideView(imgDelete);
        cachedItems.clear();
        page = 1;
        if (adapter != null)
            adapter.clearItems();
        reloadBasket();

    }

    @Override
    public void initViews() {
        setupRecycler();
    }

    /**
     * Injection must run first so that apiInterface is set before the data source singleton
     * captures it. Because later getInstance calls keep the first interface, a null captured here
     * would stay. The presenter constructor also registers itself through setPresenter.
     */
    @Override
    public void initPresenter() {
        App.getInstance().getComponent().inject(this);
        presenter = new BasketPresenter(this, ApiBasketDataSource.getInstance(apiInterface));

    }

    @Override
    public boolean shouldRefresh() {
        return false;
    }

    @Override
    public void releasePresenter() {
    }

    /**
     * Opens PaymentActivity with the stored cart, or asks the user to pick products when no cart
     * is loaded.
     */
    @OnClick(R.id.layerPayment)
    void nextStage() {
        if (cart != null) {

            Navigator.navigateWithCart(activity, PaymentActivity.class, false, cart);
        } else {
            SnackbarUtils.showSnackbar(activity, rvProduct, activity.getResources().getString(R.string.selectProduct));
        }
    }

    /**
     * Stores the host as a FragmentActivity; the cast fails for any other Activity type.
     */
    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basket;
    }

    /**
     * Every resume reloads from page 1, so changes made to the local table elsewhere appear. The
     * redraw shows the previous cart until the response arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
        if (cart != null)
            showCart(cart);


    }

    @Override
    public String getTitle2() {
        return strBasket;
    }


    /**
     * Adapter callback for a count change: refreshes the view and the badge from the local table.
     */
    @Override
    public void onCountChanged(Products product) {
        updateBasketView();
        App.getBasketBadge().setCount("" + AppUtils.getBasketCount(database.getInstance(App.getInstance()).basketDao()));

    }

    /**
     * Chooses by the in-memory cached rows. If any exist, it re-reads the table and requests page
     * 1; otherwise it shows the empty basket without a request. Both branches end with the edit
     * label visible and the done label hidden.
     */
    private void updateBasketView() {
        if (cachedItems.size() > 0) {
            txtEditBasket.setVisibility(View.VISIBLE);
            txtDoneEditBasket.setVisibility(View.GONE);
            showState(2);
            cachedItems.clear();
            cachedItems = database.getInstance(App.getInstance()).basketDao().getAll();
            // Page resets to 1 so that the response replaces the list instead of being appended.
            page = 1;
            presenter.requestBasket(new CartRequest(page, cachedItems));

        } else {
            txtEditBasket.setVisibility(View.GONE);
            showState(0);
            cart = null;
            txtCountBasket.setText(getResources().getString(R.string.countBasket,
                    "۰", "۰"));
            txtTotalPrice.setText("۰ " + priceHelper.getCurrency());
            txtOffPrice.setText("۰ " + priceHelper.getCurrency());

            if (imgDelete != null)
                imgDelete.setVisibility(View.GONE);

            txtEditBasket.setVisibility(View.VISIBLE);
            txtDoneEditBasket.setVisibility(View.GONE);
        }
    }
}
