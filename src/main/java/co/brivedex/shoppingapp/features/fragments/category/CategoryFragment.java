/*
 * Shows the top-level product groups in a swipe-to-refresh list beneath an image slider. Tapping a
 * group opens either a sub-category screen or a product list. initPresenter injects the
 * dependencies and builds a CategoryPresenterImpl over the shared repository. initViews then sets
 * up the adapter and refresh listener and starts the first category and slider requests. The
 * presenter answers through the CategoryView methods here, which fill the adapter or the slider or
 * post a snackbar. Those snackbars and the slides are built with the activity handed in by
 * attachActivity.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.adapter.CategoryAdapter;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.data.slider.SliderResponse;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;

public class CategoryFragment extends BaseFragment implements CategoryView, CategoryAdapter.CategoryClickListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Glide request manager, injected in initPresenter and handed to the CategoryAdapter so the
     * adapter can load images with it.
     */
    @Inject
    RequestManager requestManager;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindString(R.string.category)
    String strCategory;
    /**
     * Assigned only in attachActivity, and read by showMessage, showServerError and addSlide, so
     * those need that call to have happened first.
     */
    private FragmentActivity activity;
    @Inject
    ApiInterface apiService;
    @Inject
    UserSession userSession;
    @BindView(R.id.slider)
    SliderLayout slider;

    /**
     * Assigned twice during initPresenter, once by the presenter's constructor through
     * setPresenter and once by the assignment there, both times with the same object.
     */
    private CategoryPresenter presenter;
    private CategoryAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public String getTitle2() {
        return strCategory;
    }

    @Override
    public void initPresenter() {
        // Injection has to come first, because getInstance keeps the service from its first call
        // and would otherwise store an unset apiService in the shared repository.
        App.getInstance().getComponent().inject(this);
        // The presenter's constructor calls setPresenter with itself, so that callback and this
        // assignment store the same object.
        presenter = new CategoryPresenterImpl(this, CategoryRepositoryImpl.getInstance(apiService));
    }

    @Override
    public void setPresenter(CategoryPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void initViews() {
        initRefreshAndList();
    }


    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, rvCategory, message);
    }


    @Override
    public void showServerError() {
        Refresh.setRefreshing(false);
        SnackbarUtils.showSnackbar(activity, rvCategory, activity.getResources().getString(R.string.serverErorr));
    }


    @Override
    public void hideRefresh() {
        Refresh.setRefreshing(false);
    }

    @Override
    public void showRefresh() {
        Refresh.setRefreshing(true);
    }

    @Override
    public boolean shouldRefresh() {
        return false;
    }

    @Override
    public void onRefresh() {
        // Both requests start together, and each reports back on its own through showSliders or
        // showCategories, so either can finish first.
        presenter.getSlider();
        presenter.requestCategories(new ProductSearchRequest(new ProductSearchRequest.ProductSearchFilters(new Filters(userSession.getMarketId(), Constants.DEFAULT_FILTER_TYPE, Constants.DEFAULT_FILTER_VALUE))));
    }

    @SuppressLint("CheckResult")
    private void initRefreshAndList() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        // The adapter and the refresh listener are set up before the requests below start, because
        // their callbacks write into adapter and Refresh.
        adapter = new CategoryAdapter(requestManager);
        adapter.setListener(this);
        rvCategory.setAdapter(adapter);
        Refresh.setOnRefreshListener(this);
        // First load uses empty filters; a pull to refresh sends the session filters.
        presenter.requestCategories(new ProductSearchRequest(new ProductSearchRequest.ProductSearchFilters()));
        presenter.getSlider();

    }

    @Override
    public void onCategoryClick(ProductGroup productGroup) {
        // Groups with children open the next level, and leaf groups open their products. For
        // example, a count of 3 opens SubCategoryFragment and a count of 0 opens ProductFragment.
        showFragment(productGroup.getDirect_children_count() > 0 ? SubCategoryFragment.newInstance(productGroup) : ProductFragment.newInstance(productGroup));
    }

    private void showFragment(Fragment target) {
        try {
            listener.openFragment(target);
        } catch (Exception e) {
            // Navigation failures are ignored.
        }
    }

    @Override
    public void releasePresenter() {

    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast throws ClassCastException when the host is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void showCategories(ProductGroupResponse response) {
        // Any of these three levels may be null, and then the adapter keeps the items it showed
        // before. Only the group's children are listed, never the group itself.
        if (response.getResults() != null) {
            if (response.getResults().getProductGroup() != null) {
                if (response.getResults().getProductGroup().getChildren() != null) {

                    adapter.setItems(response.getResults().getProductGroup().getChildren());
                }
            }
        }

    }


    @Override
    public void showSliders(SliderResponse response) {
        // Clearing first keeps a refresh from adding a second copy of every slide.
        slider.removeAllSliders();
        if (response.getResults() != null) {
            if (response.getResults().size() > 0) {
                for (int i = 0; i < response.getResults().size(); i++) {

                    addSlide(response.getResults().get(i).getName(), response.getResults().get(i).getUrl());
                }

                // A single slide is not cycled.
                if (response.getResults().size() == 1)
                    slider.stopAutoCycle();

            }
        }

    }

    private void addSlide(String name, String url) {

        // Each slide shows the item's name as its caption over the image from its url, with the
        // slide's progress bar turned on.
        com.glide.slider.library.slidertypes.BaseSliderView textSlider = new com.glide.slider.library.slidertypes.TextSliderView(activity);
        textSlider.description(name);
        textSlider.image(url);
        textSlider.setProgressBarVisible(true);

        slider.addSlider(textSlider);
    }

}
