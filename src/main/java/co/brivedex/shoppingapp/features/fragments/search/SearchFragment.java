/*
 * Product search screen. Text typed into the search field schedules a request one second after the
 * last change; the presenter sends it, and the reply fills or extends a ProductAdapter list.
 * Scrolling to the end of the list requests the next page until the server's last page is reached.
 * currentPage, lastPage and isPaging are shared by the text watcher, the scroll listener and the
 * result callbacks, and a failed page request rolls currentPage back. attachActivity must run
 * before initViews, because activity supplies the layout manager's context and the resources.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.adapter.ProductAdapter;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchFragment extends BaseFragment implements SearchView2, ProductAdapter.ProductSelectListener, TextWatcher, TextView.OnEditorActionListener {
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.edt_search)
    AppCompatEditText edt_search;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindString(R.string.searchTitle)
    String strSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;

    /**
     * Set through SearchFragmentInjector when initPresenter asks the app component to inject.
     * setupRecyclerView reads requestManager, session and database, so injection has to happen
     * before initViews.
     */
    RequestManager requestManager;
    UserSession session;
    AppDatabase database;
    ApiInterface apiInterface;


    private SearchPresenter presenter;
    private FragmentActivity activity;
    private ProductAdapter productAdapter;
    /**
     * Last page number from the server's pagination. It starts at 0, so the check currentPage 1 <
     * 0 fails and no next page is requested before a result arrives.
     */
    private int lastPage;
    /**
     * Set on every text change and cleared only when searchRunnable fires.
     */
    private boolean isLoading;
    private LinearLayoutManager layoutManager;
    /**
     * A Handler created without a Looper argument binds to the creating thread's looper, and
     * searchRunnable then runs on that thread.
     */
    final android.os.Handler searchHandler = new android.os.Handler();
    private int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public String getTitle2() {
        return strSearch;
    }

    @Override
    public void initViews() {
        setupRecyclerView();
    }

    @Override
    public void initPresenter() {
        App.getInstance().getComponent().inject(this);
        // SearchRemoteSourceImpl keeps only the first ApiInterface it receives. The presenter's
        // constructor calls setPresenter back, so presenter ends up holding the same object either
        // way.
        presenter = new SearchPresenterImpl(this, SearchRemoteSourceImpl.getInstance(apiInterface));
    }

    @Override
    public boolean shouldRefresh() {
        return false;
    }

    @Override
    public void setPresenter(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void releasePresenter() {
        // Clearing the presenter's disposables cancels in-flight searches, so a reply that arrives
        // after release is not delivered to this view.
        presenter.onStart();
    }

    @Override
    public void showLoading() {
        imgClear.setVisibility(View.GONE);
        Loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        imgClear.setVisibility(View.VISIBLE);
        Loading.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        resetFailedPage();
        SnackbarUtils.showSnackbar(activity, rvSearch, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        resetFailedPage();
        SnackbarUtils.showSnackbar(activity, rvSearch, message);
    }

    /**
     * Undoes the page increment of a failed next-page request so the next scroll asks for the same
     * page again. For example, a failed request for page 3 leaves currentPage at 2 and isPaging
     * false. A failure on the first page changes nothing, because isPaging is false then.
     */
    private void resetFailedPage() {
        if (isPaging) {
            isPaging = false;
            if (currentPage > 1) {
                currentPage--;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isLoading = true;
    }

    @Override
    public void afterTextChanged(Editable s) {

        updateSearchState();
    }

    private void updateSearchState() {

        // The clear icon follows the raw text length, so a single space shows it even though that
        // text never triggers a search.
        imgClear.setVisibility(Objects.requireNonNull(edt_search.getText()).toString().length() > 0 ? View.VISIBLE : View.GONE);

        // Removing the pending run before posting again restarts the one-second wait. Typing "sh",
        // "sho", "shoe" quickly therefore produces one delayed search, for "shoe".
        searchHandler.removeCallbacks(searchRunnable);

        // Text shorter than two characters after trimming posts nothing. Because the pending run
        // was already removed, deleting back below two characters also cancels a queued search.
        if (edt_search.getText().toString().trim().length() >= 2) {
            searchHandler.postDelayed(searchRunnable, 1000);
            if (!isLoading) {
                isLoading = true;
                performSearch();
            }


        }
    }

    /**
     * Fires one second after the last qualifying change; it resets isLoading and searches the
     * new text from its first page.
     */
    final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            isLoading = false;
            currentPage = 1;
            performSearch();
        }
    };

    @OnClick(R.id.imgClear)
    void imgClear() {
        // setText fires the text watcher, which removes any pending search because the empty text
        // is under two characters.
        edt_search.setText("");
        imgClear.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    private void setupRecyclerView() {

        layoutManager = new LinearLayoutManager(activity);
        rvSearch.setLayoutManager(layoutManager);
        productAdapter = new ProductAdapter(requestManager, session, database);
        productAdapter.setListener(this);
        rvSearch.setAdapter(productAdapter);
        productAdapter.refresh(true);
        edt_search.addTextChangedListener(this);
        edt_search.setOnEditorActionListener(this);
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView Recyclerview, int dx, int dy) {
                super.onScrolled(Recyclerview, dx, dy);

                // The trigger is reached when visible plus first covers the item count. For
                // example, 5 rows visible from position 15 of 20 items gives 20 >= 20. An empty
                // layout reports -1 as the first position and is excluded.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // load the next page once the end of the list comes into view
                if (!isPaging && (visibleItemCount + firstVisibleItem) >= totalItemCount
                        && firstVisibleItem >= 0) {
                    if (currentPage < lastPage) {
                        // isPaging is raised before the request so further scroll events cannot
                        // ask for the same page twice; showResults or resetFailedPage lowers it
                        // again.
                        isPaging = true;
                        currentPage++;
                        performSearch();
                    }
                }

            }
        });


    }

    private boolean isPaging = false;
    private List<Products> products = new ArrayList<>();

    private void performSearch() {
        // currentPage is sent as it stands; a new search text starts again at 1 in searchRunnable.
        presenter.requestSearch(new ProductSearchRequest(Objects.requireNonNull(edt_search.getText()).toString(),
                Constants.sortAsc,
                Constants.filterName,
                new ProductSearchRequest.ProductSearchFilters(new Filters(session.getFilterId(),
                        Constants.typeMulti,
                        Constants.typeSpecific)),
                currentPage));

    }

    @Override
    public void showResults(Category category) {

        // lastPage keeps its value from the previous reply when pagination data is missing.
        if (category.getResults() != null && category.getResults().getPaginate_for_products() != null) {
            lastPage = category.getResults().getPaginate_for_products().getLast_page();
        }
        isPaging = false;
        // Page 1 replaces the shown items. Afterwards products refers to the reply's own list, and
        // later pages add into that list.
        if (currentPage == 1) {
            if (category.getResults() != null && category.getResults().getProducts() != null && category.getResults().getProducts().size() > 0) {
                showEmptyState(2);
                products.clear();
                products = category.getResults().getProducts();
                productAdapter.setItems(products);

            } else {
                // An empty or missing first page only hides the list; the adapter keeps its
                // earlier items.
                showEmptyState(0);
            }

        } else {
            // A later page without products appends nothing, yet currentPage stays advanced, so
            // the next scroll asks for the page after it.
            if (category.getResults() != null && category.getResults().getProducts() != null) {
                products.addAll(category.getResults().getProducts());
                productAdapter.appendItems(category.getResults().getProducts());
            }
        }

        isPaging = false;

    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    /* types of Empty state
     *   0 -> hide the list, show the empty image and the searchEmpty title
     *   1 -> show the nointernet title
     *   2 -> hide the empty view and show the list
     */

    private void showEmptyState(int type) {

        // The empty view is made visible before the switch and case 2 hides it again. Case 1 only
        // changes the title and leaves the list's visibility as it was. Any other value just shows
        // the empty view.
        empty_view.setVisibility(View.VISIBLE);

        switch (type) {
            case 0:
                rvSearch.setVisibility(View.GONE);
                empty_image.setImageDrawable(activity.getResources().getDrawable(R.drawable.empty));
                empty_title1.setText(activity.getResources().getString(R.string.searchEmpty));
                break;
            case 1:
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                rvSearch.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // && binds tighter than ||, so an Enter key counts only on ACTION_DOWN, while the search
        // and done actions count with any event.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Shift+Enter returns false and is left to default handling. The action itself only
            // hides the keyboard, because searching is driven by the text watcher.
            if (event == null || !event.isShiftPressed()) {
                AppUtils.hideKeyboard(edt_search);
                return true; // consume.
            }
        }
        return false;
    }

    @Override
    public void onProductSelected(Products product) {
        AppUtils.hideKeyboard(edt_search);
        // A null product is still passed on, with id 0.
        Navigator.navigateWithProduct(activity, DetailProductActivity.class, false, product, product != null ? product.getId() : 0);
    }
}
