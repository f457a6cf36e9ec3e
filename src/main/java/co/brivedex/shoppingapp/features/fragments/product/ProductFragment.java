/*
 * Shows a paged, sortable list of products for one category, with a search box that filters the
 * items already loaded. Setup reads the category from the arguments, builds the RecyclerView and
 * adapter, and requests page 1; the presenter then calls showLoading, hideLoading, showProducts or
 * showMessage. The scroll listener, the sort callbacks and those presenter callbacks all share
 * page, lastPage, loadingMore and sortType. Scrolling to the end raises page, a sort choice resets
 * it to 1, and a failed next page hands it back. initPresenter must inject the dependencies before
 * setupViews runs.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.dialog.SortDialog;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.adapter.ProductAdapter;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ProductFragment extends BaseFragment implements ProductView, ProductAdapter.ProductSelectListener
        , TextWatcher, SortDialog.SortListener {

    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.empty_view_title1)
    TextView empty_title1;

    @BindView(R.id.empty_view_image)
    ImageView empty_image;

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;

    @BindView(R.id.progressBar)
    View loading;

    @BindView(R.id.txtSort)
    TextView txtSort;

    @BindString(R.string.all)
    String strAll;
    @BindString(R.string.sortByPriceDesc)
    String strPriceDesc;
    @BindString(R.string.sortByPrice)
    String strPrice;
    @BindString(R.string.sortByOffpercentDesc)
    String strOffpercentDesc;
    @BindString(R.string.sortByOffpercent)
    String strOffpercent;
    @BindString(R.string.productCategory)
    String strProductCategory;
    @BindString(R.string.sortByAlpha)
    String strAlpha;
    @BindString(R.string.sort)
    String strSort;
    @BindString(R.string.product)
    String strProduct;


    @Inject
    AppDatabase database;

    @Inject
    ApiInterface apiInterface;

    @Inject
    RequestManager glide;

    /**
     * Session whose filter ids are read at the moment each search request is built; the adapter
     * gets the same session.
     */
    @Inject
    UserSession filterState;

    private ProductPresenter presenter;

    /**
     * All products loaded so far, in server order. Page 1 replaces it and later pages extend it.
     * afterTextChanged filters this list, so search only covers pages already loaded.
     */
    private List<Products> products = new ArrayList<>();
    private ProductAdapter adapter;

    /**
     * Category ids sent with every request; setupViews fills it with the group id, or with a
     * nonzero "int" argument instead.
     */
    private ArrayList<Integer> categoryIds = new ArrayList<>();

    private FragmentActivity activity;

    private LinearLayoutManager layoutManager;

    private ProductGroup productGroup;
    /**
     * Page number, starting at 1, used by the next request. Each sort choice resets it to 1, the
     * scroll listener raises it, and showMessage lowers it when a next-page request fails.
     */
    private int page = 1;

    /**
     * Last page reported by the server's pagination. It stays 0 until a response carries it, so
     * page < lastPage fails and no further page is requested before then.
     */
    private int lastPage;
    private boolean loadingMore = false;

    private SortDialog sortDialog;

    /**
     * Keeps, in order, the products whose name contains the query, ignoring case; for example
     * "tea" keeps "Green Tea" and drops "Coffee". An empty query keeps every product.
     */
    private List<Products> filterProducts(List<Products> list, String query) {
        query = query.toLowerCase();
        final List<Products> filteredList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            final String text = list.get(i).getName().toLowerCase();
            if (text.contains(query)) {
                filteredList.add(list.get(i));
            }
        }
        return filteredList;
    }


    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void setupViews() {

        // Built with the activity stored by attachActivity and with this fragment as the listener
        // for sort choices.
        sortDialog = new SortDialog(activity, this);

        if (getArguments() != null) {

            // The group comes from the "list" key written by newInstance. Its id becomes the only
            // category, and the toolbar shows the product label followed by the group name.
            productGroup = (ProductGroup) Parcels.unwrap(getArguments().getParcelable("list"));
            categoryIds.clear();
            if (productGroup != null) {
                listener.setToolbarTitle(strProduct + " " + productGroup.getName(), true);
                categoryIds.add(productGroup.getId());
            }

            // Bundle.getInt yields 0 when the key is absent, so the group id stays unless a
            // nonzero "int" replaces it.
            if (getArguments().getInt("int") != 0) {
                categoryIds.clear();
                categoryIds.add(getArguments().getInt("int"));
            }
        }

        edtSearch.addTextChangedListener(this);

        rvProduct.setHasFixedSize(true);
        rvProduct.setItemViewCacheSize(1);
        rvProduct.setDrawingCacheEnabled(true);
        rvProduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        layoutManager = new LinearLayoutManager(activity);
        rvProduct.setLayoutManager(layoutManager);
        adapter = new ProductAdapter(glide, filterState, database);
        adapter.setHasStableIds(true);
        adapter.setListener(this);

        rvProduct.setAdapter(adapter);

        adapter.setListMode(true);

        // The first request uses sort 0 and page 1 with the categories set above.
        loadProducts(sortType);

        // load the next page once the end of the list is reached
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // vCount is the number of rows on screen and lastone holds the first visible
                // position. Their sum reaching tCount means the last loaded row is shown; for
                // example, 5 rows starting at 15 with 20 items gives 20 >= 20.
                int vCount = layoutManager.getChildCount();
                int tCount = layoutManager.getItemCount();
                int lastone = layoutManager.findFirstVisibleItemPosition();
                // loadingMore stays true until showProducts clears it, or showMessage gives back
                // the page of a failed request, which blocks repeated requests while scrolling. At
                // the last page it stays true with no request sent, so further scrolling does
                // nothing until a response resets it.
                if (!loadingMore && ((vCount + lastone) >= tCount) && (lastone >= 0)) {
                    loadingMore = true;
                    // With page 2 and lastPage 3, page becomes 3 and is requested; with page 3 of
                    // 3, nothing is sent.
                    if (page < lastPage) {
                        ProductFragment.this.page++;
                        loadProducts(sortType);
                    }
                }

            }
        });
    }

    /**
     * The group is wrapped with Parcels.wrap before it goes in the bundle and unwrapped with Parcels.unwrap in
     * setupViews; both sides must use the same key "list".
     */
    public static ProductFragment newInstance(ProductGroup model) {
        ProductFragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", Parcels.wrap(model));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sort code for the requests, from 0 to 5, matching the cases in loadProducts; the sort
     * callbacks set it.
     */
    private int sortType = 0;

    /**
     * Code 0 sorts by priority descending, 1 by name ascending, 2 by price descending, 3 by price
     * ascending, 4 by off percent descending and 5 by off percent ascending. Any other code runs
     * case 0, because default falls through into it. Each request carries categoryIds, the
     * session's filter ids and the current page, so page must be set before the call.
     */
    private void loadProducts(int sort) {

        ProductSearchRequest search;
        switch (sort) {
            default:
            case 0:
                search = new ProductSearchRequest(Constants.sortByPriority, Constants.sortDesc, 1, new ProductSearchRequest.ProductSearchFilters(new co.brivedex.shoppingapp.Models.BaseModel.Filters(categoryIds, Constants.typeMulti, null), new Filters(filterState.getFilterIds(), Constants.typeMulti, Constants.typeSpecific)), page);
                break;
            case 1:
                search = new ProductSearchRequest(Constants.sortByName, Constants.sortAsc, 1, new ProductSearchRequest.ProductSearchFilters(new co.brivedex.shoppingapp.Models.BaseModel.Filters(categoryIds, Constants.typeMulti, null), new Filters(filterState.getFilterIds(), Constants.typeMulti, Constants.typeSpecific)), page);
                break;
            case 2:
                search = new ProductSearchRequest(Constants.sortByPrice, Constants.sortDesc, 1, new ProductSearchRequest.ProductSearchFilters(new co.brivedex.shoppingapp.Models.BaseModel.Filters(categoryIds, Constants.typeMulti, null), new Filters(filterState.getFilterIds(), Constants.typeMulti, Constants.typeSpecific)), page);
                break;
            case 3:
                search = new ProductSearchRequest(Constants.sortByPrice, Constants.sortAsc, 1, new ProductSearchRequest.ProductSearchFilters(new co.brivedex.shoppingapp.Models.BaseModel.Filters(categoryIds, Constants.typeMulti, null), new Filters(filterState.getFilterIds(), Constants.typeMulti, Constants.typeSpecific)), page);
                break;
            case 4:
                search = new ProductSearchRequest(Constants.filterOffPercent, Constants.sortDesc, 1, new ProductSearchRequest.ProductSearchFilters(new co.brivedex.shoppingapp.Models.BaseModel.Filters(categoryIds, Constants.typeMulti, null), new Filters(filterState.getFilterIds(), Constants.typeMulti, Constants.typeSpecific)), page);
                break;
            case 5:
                search = new ProductSearchRequest(Constants.filterOffPercent, Constants.sortAsc, 1, new ProductSearchRequest.ProductSearchFilters(new co.brivedex.shoppingapp.Models.BaseModel.Filters(categoryIds, Constants.typeMulti, null), new Filters(filterState.getFilterIds(), Constants.typeMulti, Constants.typeSpecific)), page);
                break;
        }


        presenter.loadProducts(search);

    }

    /**
     * Codes 0 and 1 hide the list and show the empty view with the empty or no-internet message;
     * code 2 shows the list instead. The rvProduct check skips everything once unbind has cleared
     * the views.
     */
    private void showState(int state) {
        if (rvProduct != null) {
            empty_view.setVisibility(View.VISIBLE);
            rvProduct.setVisibility(View.GONE);
            switch (state) {
                case 0:
                    empty_image.setImageResource(R.drawable.empty);
                    empty_title1.setText(activity.getResources().getString(R.string.productEmpty));
                    break;
                case 1:
                    empty_image.setImageResource(R.drawable.net);
                    empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                    break;
                case 2:
                    empty_view.setVisibility(View.GONE);
                    rvProduct.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    @Override
    public void setPresenter(ProductPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onPriceDescSelected() {
        // As in every sort callback, page goes back to 1 so that showProducts replaces the list
        // rather than appending. The code stored must match a case in loadProducts.
        page = 1;
        sortType = 2;
        sortDialog.dismissDialog();
        txtSort.setText(strPriceDesc);
        loadProducts(sortType);
    }

    @Override
    public void onPriceSelected() {
        page = 1;
        sortType = 3;
        sortDialog.dismissDialog();
        txtSort.setText(strPrice);
        loadProducts(sortType);
    }

    @Override
    public void showMessage(String message) {
        // If page 3 fails, page steps back to 2 and loadingMore clears, so the next scroll to the
        // end asks for page 3 again; page 1 is never lowered.
        if (loadingMore && page > 1) {
            page--;
            loadingMore = false;
        }
        SnackbarUtils.showSnackbar(activity, rvProduct, message);
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (products != null && adapter != null) {
            // Only the adapter's items change and products stays as it is, so clearing the box
            // shows every loaded product again.
            List<Products> temp = filterProducts(products, s.toString());
            adapter.updateItems(temp);
            rvProduct.scrollToPosition(0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, every row is rebound to the adapter's current
        // data.
        if (!hidden) {
            Log.d("Call", ":onHiddenChanged ");
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAlphaSelected() {
        sortType = 1;
        page = 1;
        sortDialog.dismissDialog();
        txtSort.setText(strAlpha);
        loadProducts(sortType);
    }

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void initPresenter() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        presenter = new ProductPresenterImpl(this, ProductSearchRemote.getInstance(apiInterface));
    }

    @Override
    public void onAllSelected() {
        page = 1;
        sortType = 0;
        sortDialog.dismissDialog();
        txtSort.setText(strAll);

        loadProducts(sortType);
    }

    @Override
    public boolean shouldRefresh() {
        return true;
    }

    @Override
    public void releasePresenter() {
        // onStart clears the presenter's subscriptions, so a request still in flight calls nothing
        // on this fragment afterwards.
        presenter.onStart();
    }


    /**
     * A response without results changes nothing and leaves loadingMore set. Otherwise lastPage is
     * refreshed when pagination is present and loadingMore is cleared. Page 1 with products
     * replaces the list. Page 1 without products shows the empty view but keeps the previous items
     * in products and the adapter. Later pages are appended to both.
     */
    @Override
    public void showProducts(Category category) {
        if (category.getResults() != null) {

            if (category.getResults().getPaginate_for_products() != null)
                lastPage = category.getResults().getPaginate_for_products().getLast_page();
            loadingMore = false;
            if (page == 1) {
                if (category.getResults() != null && category.getResults().getProducts() != null && category.getResults().getProducts().size() > 0) {
                    showState(2);
                    products.clear();
                    products = category.getResults().getProducts();

                    adapter.setItems(products);
                } else {
                    showState(0);
                }
            } else {
                products.addAll(category.getResults().getProducts());
                adapter.appendItems(category.getResults().getProducts());
            }
        }
    }

    @Override
    public void onOffPercentDescSelected() {
        page = 1;
        sortType = 4;
        sortDialog.dismissDialog();
        txtSort.setText(strOffpercentDesc);
        loadProducts(sortType);
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Stores the host used for dialogs, resources and navigation; a host that is not a
        // FragmentActivity fails the cast.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    /**
     * presenter.onFinish is called on every onResume call; the implementation shown is empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onFinish();
        Log.d("Call", ":onResume ");
    }

    @Override
    public String getTitle2() {
        return strProduct;
    }

    @OnClick(R.id.txtSort)
    void sort() {
        sortDialog.show();
    }

    @Override
    public void onProductSelected(Products products) {

        // Opens the detail screen with the product and its id; a null product does nothing.
        if (products!=null)
            Navigator.navigateWithProduct(activity, DetailProductActivity.class, false,products,products!=null?products.getId():0);
    }

    @Override
    public void onOffPercentSelected() {
        page = 1;
        sortType = 5;
        sortDialog.dismissDialog();
        txtSort.setText(strOffpercent);
        loadProducts(sortType);
    }
}
