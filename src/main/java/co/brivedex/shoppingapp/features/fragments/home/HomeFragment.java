/*
 * Home tab screen. initViews builds a horizontal RecyclerView and adapter for each section, then
 * loadHome fires one presenter request per section. Each reply comes back through a HomeView
 * callback that fills the matching adapter or slider. A pull-to-refresh reruns the same loads. The
 * special-sale strip and its detail list share the one specialProducts list. Selection flags set
 * in onItemSelect and positions used in onItemClick therefore refer to the same items in both
 * lists. Taps on products, groups and strip logos lead to the detail screen, a category screen or
 * a scroll of the detail list.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.adapter.CategoryAdapter;
import co.brivedex.shoppingapp.adapter.HomeSpecialDetailSellAdapter;
import co.brivedex.shoppingapp.adapter.HomeSpecialSellAdapter;
import co.brivedex.shoppingapp.adapter.HomeTopSellAdapter;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.data.slider.SliderResponse;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: a slider, a banner slider, the special groups, the special-sale strip with its detail
 * list, and the top-selling, newest and off-percent product rails. Tapping a product opens its
 * detail screen; tapping a group opens it as the category tab does.
 */
public class HomeFragment extends BaseFragment implements HomeView, SwipeRefreshLayout.OnRefreshListener,
        HomeSpecialSellAdapter.SellItemListener, HomeSpecialDetailSellAdapter.ItemClickListener, HomeTopSellAdapter.ItemClickListener,
        CategoryAdapter.CategoryClickListener {

    /**
     * This class never assigns it. Every adapter built in initViews receives this same image
     * loader, so it must be filled before initViews runs.
     */
    RequestManager requestManager;
    ApiInterface apiService;
    /**
     * Never assigned in this class. Handed to the special-detail adapter and to all three
     * product-rail adapters.
     */
    UserSession settings;
    /**
     * The view binding sets this to null on unbind, which is why every use of it here checks for
     * null first.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.bannerSlider)
    SliderLayout bannerSlider;
    @BindView(R.id.rvSpecialGroups)
    RecyclerView rvSpecialGroups;
    @BindView(R.id.rvSpecialSell)
    RecyclerView rvSpecialSell;
    @BindView(R.id.rvSpecialDetail)
    RecyclerView rvSpecialDetail;
    @BindView(R.id.rvTopSell)
    RecyclerView rvTopSell;
    @BindView(R.id.rvNewSell)
    RecyclerView rvNewSell;
    @BindView(R.id.rvOffPercent)
    RecyclerView rvOffPercent;
    @BindString(R.string.home)
    String strHome;
    /**
     * Created in initPresenter and replaceable through onResult. initViews, loadHome and
     * releasePresenter all call it, so initPresenter must run before initViews or loadHome throws
     * a NullPointerException.
     */
    private HomePresenter presenter;
    private CategoryAdapter groupAdapter;
    private HomeSpecialSellAdapter specialAdapter;
    private HomeSpecialDetailSellAdapter specialDetailAdapter;
    private HomeTopSellAdapter topSellAdapter;
    private HomeTopSellAdapter newSellAdapter;
    private HomeTopSellAdapter offPercentAdapter;
    /**
     * Starts empty and is replaced by the featured results. The list instance is shared with both
     * special adapters, so a flag changed on one item shows in both.
     */
    private List<Products> specialProducts = new ArrayList<>();
    /**
     * Set only by attachActivity. It is the context for layout managers, slider views, snackbars
     * and navigation, so it must be set before initViews.
     */
    private FragmentActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public String getTitle2() {
        return strHome;
    }

    @Override
    public void initPresenter() {
        // Injection must fill apiService before the remote source is created; HomeRemoteSource
        // keeps whichever service it receives first.
        App.getInstance().getAppComponent().injectHomeFragment(this);
        // Replaced if onResult later receives another presenter.
        presenter = new HomePresenter2(this, HomeRemoteSource.getInstance(apiService));
    }

    @Override
    public void onResult(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The three product rails each get their own HomeTopSellAdapter instance, so each can hold a
     * different product list. Every rail uses a horizontal, non-reversed LinearLayoutManager.
     */
    @Override
    public void initViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);

        groupAdapter = new CategoryAdapter(requestManager);
        groupAdapter.setListener(this);
        rvSpecialGroups.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rvSpecialGroups.setAdapter(groupAdapter);

        specialAdapter = new HomeSpecialSellAdapter(requestManager);
        specialAdapter.setListener(this);
        rvSpecialSell.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rvSpecialSell.setAdapter(specialAdapter);

        specialDetailAdapter = new HomeSpecialDetailSellAdapter(requestManager, settings);
        specialDetailAdapter.setListener(this);
        rvSpecialDetail.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rvSpecialDetail.setAdapter(specialDetailAdapter);

        // The listener must be set before the rows are created, since the holders capture it.
        topSellAdapter = new HomeTopSellAdapter(requestManager, settings);
        topSellAdapter.setListener(this);
        rvTopSell.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rvTopSell.setAdapter(topSellAdapter);

        newSellAdapter = new HomeTopSellAdapter(requestManager, settings);
        newSellAdapter.setListener(this);
        rvNewSell.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rvNewSell.setAdapter(newSellAdapter);

        offPercentAdapter = new HomeTopSellAdapter(requestManager, settings);
        offPercentAdapter.setListener(this);
        rvOffPercent.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rvOffPercent.setAdapter(offPercentAdapter);

        loadHome();
    }

    /**
     * Starts every section's request at once, with no ordering between them. Each reply fills only
     * its own section whenever it arrives.
     */
    private void loadHome() {
        // The only filter sent: a one-element id list holding 1, passed with Constants.typeBoolean
        // and typeSpecific to the special-sale request.
        List<Integer> specialIds = new ArrayList<>();
        specialIds.add(1);
        presenter.getSlider();
        presenter.loadProductGroups(); // the slideshow/4 banners
        presenter.reset(); // the special groups
        presenter.loadSpecialSellProducts(new ProductSearchRequest(Constants.sortByPriority, new ProductSearchRequest.ProductSearchFilters(null,
                new Filters(specialIds, Constants.typeBoolean, Constants.typeSpecific), null, null, null)));
        // The top, new and off-percent rails send identical empty filters and differ only in sort
        // key, for example sortBySaleCount for this rail.
        presenter.loadTopSellProducts(new ProductSearchRequest(Constants.sortBySaleCount, new ProductSearchRequest.ProductSearchFilters()));
        presenter.loadNewSellProducts(new ProductSearchRequest(Constants.sortByCreatedAt, new ProductSearchRequest.ProductSearchFilters()));
        presenter.loadOffPercentProducts(new ProductSearchRequest(Constants.sortByOffPercent, new ProductSearchRequest.ProductSearchFilters()));
    }

    /**
     * Reloads every section. The sliders are emptied by fillSlider and the adapters are given new
     * lists, so no content is duplicated.
     */
    @Override
    public void onRefresh() {
        loadHome();
    }

    @Override
    public void showError(String error) {
        SnackbarUtils.showSnackbar(activity, rvTopSell, error);
    }

    /**
     * activity must be set here, because the message text is read from its resources.
     */
    @Override
    public void showServerError() {
        if (Refresh != null)
            Refresh.setRefreshing(false);
        // The snackbar is anchored to the top-sell rail's view.
        SnackbarUtils.showSnackbar(activity, rvTopSell, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideProgress() {
        // Views are cleared on unbind and a late callback can arrive afterwards.
        if (Refresh != null)
            Refresh.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        if (Refresh != null)
            Refresh.setRefreshing(true);
    }

    /**
     * Acts only when both results and the product list are non-null. The same list goes to the
     * strip and the detail list, and the strip's first item is selected so the screen starts with
     * a selection.
     */
    @Override
    public void showFeaturedCategory(Category category) {
        if (category.getResults() != null && category.getResults().getProducts() != null) {
            specialProducts = category.getResults().getProducts();
            specialAdapter.setProducts(specialProducts);
            specialDetailAdapter.setProducts(specialProducts);
            specialAdapter.selectFirstItem();
        }
    }

    /**
     * Only results is checked, so a null product list is passed on to the adapter unchanged.
     */
    @Override
    public void showNewestCategory(Category category) {
        if (category.getResults() != null)
            newSellAdapter.setProducts(category.getResults().getProducts());
    }

    @Override
    public void showPopularCategory(Category category) {
        if (category.getResults() != null)
            topSellAdapter.setProducts(category.getResults().getProducts());
    }

    /**
     * The off-percent rail's reply arrives through this search-results callback.
     */
    @Override
    public void showSearchResults(Category searchResult) {
        if (searchResult.getResults() != null)
            offPercentAdapter.setProducts(searchResult.getResults().getProducts());
    }

    @Override
    public void showSlider(SliderResponse response) {
        fillSlider(slider, response);
    }

    /**
     * Clears the slider first, so a refresh replaces the old slides instead of adding to them. A
     * null or empty list leaves the slider empty. Each slide becomes a text slider showing its
     * name as the caption and its url as the image, with a progress bar while it loads. With three
     * slides, three views are added and auto-cycling is left as it was.
     */
    private void fillSlider(SliderLayout slider, SliderResponse response) {
        slider.removeAllSliders();
        if (response.getResults() != null && response.getResults().size() > 0) {
            for (int i = 0; i < response.getResults().size(); i++) {
                com.glide.slider.library.slidertypes.BaseSliderView textSlider = new com.glide.slider.library.slidertypes.TextSliderView(activity);
                textSlider.description(response.getResults().get(i).getName());
                textSlider.image(response.getResults().get(i).getUrl());
                textSlider.setProgressBarVisible(true);
                slider.addSlider(textSlider);
            }
            // A single slide is not cycled.
            if (response.getResults().size() == 1)
                slider.stopAutoCycle();
        }
    }

    /**
     * The banner slideshow goes to its own slider.
     */
    @Override
    public void showSliderImages(SliderResponse response) {
        fillSlider(bannerSlider, response);
    }

    /**
     * Only the special_groups part of the results is shown, and the adapter's items are replaced.
     */
    @Override
    public void showProductGroups(ProductGroups productGroups) {
        if (productGroups.getResults() != null)
            groupAdapter.setItems(productGroups.getResults().getSpecial_groups());
    }

    /**
     * As in the category tab: a group with children opens its subcategories, a leaf its products.
     */
    @Override
    public void onCategoryClick(ProductGroup productGroup) {
        listener.openFragment(productGroup.getDirect_children_count() > 0 ? SubCategoryFragment.newInstance(productGroup) : ProductFragment.newInstance(productGroup));
    }

    /**
     * An unselected logo in the strip becomes the selected one and the detail list scrolls to it.
     */
    @Override
    public void onItemSelect(int position, Products product) {
        // Clearing every flag before setting one keeps exactly one item selected among
        // specialProducts. The strip alone is redrawn, while the detail list only scrolls to the
        // same position.
        for (Products item : specialProducts) {
            item.setSelected(false);
        }
        product.setSelected(true);
        specialAdapter.notifyDataSetChanged();
        rvSpecialDetail.smoothScrollToPosition(position);
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the detail list and indexes specialProducts directly. This
        // relies on that list still holding the same items the adapter shows.
        onProductClick(specialProducts.get(position));
    }

    @Override
    public void onProductClick(Products product) {
        // A null product is ignored. Otherwise the detail screen receives both the product and its
        // id.
        if (product != null)
            Navigator.navigateWithProduct(activity, DetailProductActivity.class, false, product, product.getId());
    }

    @Override
    public boolean shouldRefresh() {
        return false;
    }

    /**
     * presenter.onStart disposes the presenter's subscriptions, so requests still running are
     * cancelled.
     */
    @Override
    public void releasePresenter() {
        presenter.onStart();
    }

    /**
     * The cast throws a ClassCastException if the host activity is not a FragmentActivity.
     */
    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }
}
