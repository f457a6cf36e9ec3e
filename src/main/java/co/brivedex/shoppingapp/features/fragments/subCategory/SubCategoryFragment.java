/*
 * Shows the child groups of one product group as a grid, with an optional image slider and
 * pull-to-refresh. newInstance passes the group in as a Parceler-wrapped argument. initViews
 * unwraps it, fills the title and slider, and asks the presenter to load groups using the group id
 * and the stored filter value. The presenter reports back through showGroups, showMessage,
 * showError and the refresh toggles. A tap on a child opens either another SubCategoryFragment or
 * a ProductFragment. apiInterface, filterStore and imageLoader are assigned by SubCategoryInjector
 * and must be set before initPresenter and initViews use them.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.adapter.SubCategoryAdapter;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubCategoryFragment extends BaseFragment implements SubCategoryView, SubCategoryAdapter.GroupClickListener, SwipeRefreshLayout.OnRefreshListener {
    ApiInterface apiInterface;
    UserSession filterStore;
    RequestManager imageLoader;
    @BindView(R.id.empty_view_btn)
    Button empty_btn;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rvSubCategory)
    RecyclerView rvSubCategory;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.layer_slider)
    CardView layer_slider;
    @BindString(R.string.app_name)
    String strAppNameHeader;
    private SubCategoryPresenter presenter;
    private SubCategoryAdapter adapter;
    private FragmentActivity activity;
    private ProductGroup productGroup;
    private GridLayoutManager layoutManager;
    /**
     * showGroups replaces this list rather than refilling it, so it points to the latest
     * response's children.
     */
    private List<ProductGroup> groups = new ArrayList<>();

    /**
     * State 0 shows the empty image and text, 1 the no-network image and text, and 2 the list.
     * Every call first shows the empty view and hides the list, and only case 2 reverses that. Any
     * other value leaves the empty view up with whatever image and text it had.
     */
    private void showState(int state) {

        empty_view.setVisibility(View.VISIBLE);
        rvSubCategory.setVisibility(View.GONE);
        switch (state) {
            case 0:
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.subcategoryEmpty));
                break;

            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;

            case 2:
                empty_view.setVisibility(View.GONE);
                rvSubCategory.setVisibility(View.VISIBLE);
                break;

        }


    }

    private void addSlide(String url) {
        // Adds one default slider view per URL, with its progress bar shown.
        com.glide.slider.library.slidertypes.BaseSliderView textSliderView = new com.glide.slider.library.slidertypes.DefaultSliderView(activity);
        textSliderView.image(url);
        textSliderView.setProgressBarVisible(true);
        slider.addSlider(textSliderView);

    }

    public static SubCategoryFragment newInstance(ProductGroup group) {
        SubCategoryFragment fragment = new SubCategoryFragment();
        Bundle bundle = new Bundle();
        // The key "list" must match the one initViews reads back.
        bundle.putParcelable("list", org.parceler.Parcels.wrap(group));
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openFragment(Fragment fragment) {
        // If the listener is absent or the call throws, the exception is caught and the tap does
        // nothing.
        try {
            this.listener.openFragment(fragment);
        } catch (Exception e) {

        }
    }

    @Override
    public void showGroups(ProductGroupResponse response) {
        boolean rtl = false;
        // A missing results, group or children level, or an empty children list, falls through to
        // the empty state.
        if (response.getResults() != null && response.getResults().getGroup() != null && response.getResults().getGroup().getChildren() != null && response.getResults().getGroup().getChildren().size() > 0) {
            showState(2);
            groups.clear();
            groups = response.getResults().getGroup().getChildren();
            // Three or more children give three columns and fewer give two: five children lay out
            // as rows of 3 and 2, and two children as one row of 2.
            int spanCount = groups.size() >= 3 ? 3 : 2;
            // The fourth argument is GridLayoutManager's reverseLayout, so false keeps items in
            // normal order. The layoutManager field is also read by the scroll listener below.
            layoutManager = new GridLayoutManager(activity, spanCount, RecyclerView.VERTICAL, rtl);
            rvSubCategory.setLayoutManager(layoutManager);
            rvSubCategory.setNestedScrollingEnabled(false);
            rvSubCategory.setHasFixedSize(false);
            // A new adapter is created on each call, with this fragment as its click listener so
            // that taps reach onGroupClick.
            adapter = new SubCategoryAdapter(imageLoader);
            adapter.setListener(this);
            rvSubCategory.setAdapter(adapter);
            adapter.setItems(groups);

        } else {
            showState(0);
        }
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, rvSubCategory, message);
    }

    @Override
    public void showError() {
        SnackbarUtils.showSnackbar(activity, rvSubCategory, activity.getResources().getString(R.string.serverErorr));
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
    public void onDetach() {
        super.onDetach();

    }


    @Override
    public void onRefresh() {
        // Builds the same request as initViews: an empty first argument, this group's id, and
        // filters built from the stored filter value.
        presenter.loadGroups(new ProductSearchRequest("", productGroup.getId(), new ProductSearchRequest.ProductSearchFilters(new Filters(filterStore.getFilterValue(), Constants.typeMulti, Constants.typeSpecific))));
    }

    @Override
    public void onGroupClick(ProductGroup group) {
        // A child with at least one direct child opens another level of this screen, so a count of
        // 4 drills down while 0 opens its product list.
        openFragment(group.getDirect_children_count() > 0 ? SubCategoryFragment.newInstance(group) : ProductFragment.newInstance(group));
    }

    @Override
    public void initViews() {
        if (getArguments() != null && org.parceler.Parcels.unwrap(getArguments().getParcelable("list")) != null) {
            productGroup = (ProductGroup) org.parceler.Parcels.unwrap(getArguments().getParcelable("list"));
            if (productGroup != null) {
                txtTitle.setText(productGroup.getName());
                // The slider card is shown only when the group has at least one image.
                layer_slider.setVisibility(productGroup.getImages() != null && productGroup.getImages().size() > 0 ? View.VISIBLE : View.GONE);
                if (productGroup.getImages() != null && productGroup.getImages().size() > 0) {
                    for (int i = 0; i < productGroup.getImages().size(); i++) {
                        addSlide(productGroup.getImages().get(i).getPath());
                    }
                    // With a single image there is nothing to cycle to, so auto-cycling stops.
                    if (productGroup.getImages().size() == 1) {
                        slider.stopAutoCycle();
                    }
                }
            }
        }
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);

        // Requires the argument to have held a group, since productGroup.getId() is read here.
        presenter.loadGroups(new ProductSearchRequest("", productGroup.getId(), new ProductSearchRequest.ProductSearchFilters(new Filters(filterStore.getFilterValue(), Constants.typeMulti, Constants.typeSpecific))));
        rvSubCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // pull-to-refresh is only allowed while the list is at its top
                int topRowVerticalPosition =
                        recyclerView == null || recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                // This check acts alone only until showGroups creates layoutManager. A first child
                // whose top is above the list's top gives a negative value and turns refresh off.
                Refresh.setEnabled(topRowVerticalPosition >= 0);
                if (layoutManager != null) {
                    // Once the layout manager exists, this check overrides the one above. Refresh
                    // stays on only if the first fully visible item is position 0 or none is fully
                    // visible (-1); for example, if item 3 is the first fully visible item,
                    // refresh is turned off.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        Refresh.setEnabled(false);
                    } else {
                        Refresh.setEnabled(true);
                    }
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().inject(this);
        // SubCategoryInjector assigns apiInterface during the injection above, so that call must
        // come first. The presenter's constructor also calls setPresenter(this).
        this.presenter = new SubCategoryPresenterImpl(this, SubCategoryServiceImpl.getInstance(apiInterface));
    }

    @Override
    public boolean shouldRefresh() {
        return true;
    }

    @Override
    public void releasePresenter() {
        // onStart clears the presenter's disposables, which cancels any load still in flight.
        presenter.onStart();

    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Throws ClassCastException unless the host is a FragmentActivity; showState, showGroups,
        // the snackbars and addSlide all read this field.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subcategory;
    }


    @Override
    public void onResume() {
        super.onResume();
        // SubCategoryPresenterImpl's onFinish has an empty body, so with that presenter this call
        // has no effect.
        presenter.onFinish();
    }

    @Override
    public String getTitle2() {
        // The title is the app name; the group's name goes into txtTitle instead.
        return strAppNameHeader;
    }

    @Override
    public void setPresenter(SubCategoryPresenter presenter) {
        this.presenter = presenter;
    }
}
