/*
 * Shows the user's favourite products in a list with pull-to-refresh and a local name filter.
 * initDependencies fills the injected fields and builds a presenter over the singleton search
 * source; setupViews then creates the adapter and calls onRefresh right away, which asks the
 * presenter for products matching category 1 and the session's favourite ids. The presenter
 * answers through showLoading, hideLoading, onProductsLoaded, showMessage or onServerError. The
 * last loaded list is kept in products, so typing in the search box filters it in memory without a
 * new request.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.adapter.ProductAdapter;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends BaseScreenActivity implements FavoriteView, ProductAdapter.ProductSelectListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set through FavoriteActivityInjector and handed to ProductAdapter in setupViews, so it must
     * be assigned before setupViews runs.
     */
    AppDatabase database;
    @BindView(R.id.rvFavorite)
    RecyclerView rvFavorite;

    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.edtSearch)
    AppCompatEditText edt_search;

    @BindView(R.id.Loading)
    AVLoadingIndicatorView layout_loading;

    UserSession userSession;

    RequestManager requestManager;
    ApiInterface apiService;


    /**
     * Cleared and refilled with the single id 1 on every refresh, so repeated pulls never pile up
     * duplicate ids in the request.
     */
    private List<Integer> categoryIds = new ArrayList<>();

    //Use For Search
    private List<Products> products = new ArrayList<>();



    /**
     * Holds this activity as the Context for snackbars, resource lookups and navigation.
     */
    private FavoriteActivity activity;
    private FavoritePresenter presenter;

    private ProductAdapter adapter;

    /**
     * The refresh listener and the text watcher are both registered here, after setupViews has
     * created the adapter the watcher writes to.
     */
    private void setupSearch() {

        Refresh.setOnRefreshListener(this);

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The filter always runs against the full last-loaded list, not the shown one, so
                // deleting characters widens the results again, e.g. going from "ap" back to "a".
                if (products != null && adapter != null) {
                    String query = editable.toString();
                    List<Products> filteredProducts = filterProducts(products, query);
                    adapter.updateItems(filteredProducts);
                    // Jumps back to the top so the first match is visible after the list shrinks.
                    rvFavorite.scrollToPosition(0);
                }
            }
        });

    }

    /**
     * Case-insensitive substring match on the name that returns a new list and leaves the source
     * list untouched; the query "Tea" keeps "Green tea", and an empty query keeps every product
     * because contains("") is true.
     */
    private List<Products> filterProducts(List<Products> products, String query) {
        List<Products> filteredList = new ArrayList<>();
        String lowerCaseQuery = query.toLowerCase();

        for (Products product : products) {
            if (product.getName().toLowerCase().contains(lowerCaseQuery)) {
                filteredList.add(product);
            }
        }
        return filteredList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // In FavoritePresenterImpl onFinish is empty, so resuming the screen does not fetch again.
        presenter.onFinish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {

            setupViews();
            setupSearch();
    }

    @Override
    public void initDependencies() {
        activity = this;
        ((App) getApplication()).getComponent().inject(this);
        // The presenter's constructor calls setPresenter back on this activity, so the field ends
        // up holding the same object twice; getInstance keeps whatever ApiInterface reached it
        // first.
        presenter = new FavoritePresenterImpl(this, ProductSearchSourceImpl.getInstance(apiService));
    }

    @Override
    public void releaseResources() {
        // In FavoritePresenterImpl this clears the shared disposables, dropping any request still
        // in flight.
        presenter.onStart();
    }

    @Override
    public void setPresenter(FavoritePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onServerError() {
        // Stops the pull spinner so the user can pull again after a failed request.
        Refresh.setRefreshing(false);
        SnackbarUtils.showSnackbar(activity, rvFavorite, activity.getResources().getString(R.string.serverErorr));
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, rvFavorite, message);
    }

    @Override
    public void hideLoading() {
        this.layout_loading.setVisibility(View.GONE);
        Refresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        this.layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {


        // Category 1 plus the session's favourite ids make up the filters; the request asks for
        // results sorted by name in ascending order.
        this.categoryIds.clear();
        this.categoryIds.add(1);

        presenter.fetchProducts(new ProductSearchRequest(Constants.sortByName, Constants.sortAsc, 1, new ProductSearchRequest.ProductSearchFilters(null, null, null,
                null, new Filters(this.categoryIds, Constants.typeBoolean, Constants.typeSpecific),new Filters(this.userSession.getFavoriteIds(), Constants.typeMulti, Constants.typeSpecific)), 0));



    }


    @Override
    public void onProductSelected(Products products) {
        // A null product falls back to id 0 and is still passed through to the navigator.
        int pId = products != null ? products.getId() : 0;
        Navigator.navigateWithProduct(activity, DetailProductActivity.class, false, products, pId);
    }

    private void setupViews() {

        Refresh.setColorSchemeResources(R.color.refresh1,
                R.color.refresh2,
                R.color.refresh3);

        // The adapter must exist and be attached before onRefresh below, so the results have
        // somewhere to go.
        adapter = new ProductAdapter(requestManager, userSession, this.database);

        adapter.setListener(this);
        rvFavorite.setAdapter(adapter);
        onRefresh();

    }

    @Override
    public void onProductsLoaded(Category products) {

        // An empty or missing result leaves state 0 and clears the previous items from the adapter.
        int emptyState = 0;
        // Only a non-empty result moves to state 2, which hides the empty view; products is
        // replaced either way, so the next search filters the new set.
        if (products.getResults() != null && products.getResults().getProducts().size() > 0) {
            emptyState = 2;
            this.products = products.getResults().getProducts();
            adapter.setItems(this.products);
        } else {
            this.products = new ArrayList<>();
            adapter.setItems(this.products);
        }
        showEmptyState(emptyState);
    }



    // 0: empty list, 1: no internet, 2: hide the empty view
    private void showEmptyState(int state) {
        // The view is shown first and only state 2 hides it again, so any other number leaves it
        // visible with whatever image and text it already had.
        this.empty_view.setVisibility(View.VISIBLE);
        if (state == 0) {
            this.empty_image.setImageResource(R.drawable.empty);
            this.empty_title1.setText(activity.getResources().getString(R.string.favoriteEmpty));
        } else if (state == 1) {
            this.empty_image.setImageResource(R.drawable.net);
            this.empty_title1.setText(activity.getResources().getString(R.string.nointernet));
        } else if (state == 2) {
            this.empty_view.setVisibility(View.GONE);
        }
    }

}
