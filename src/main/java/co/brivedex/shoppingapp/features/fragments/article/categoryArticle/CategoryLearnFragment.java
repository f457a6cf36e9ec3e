/*
 * Shows a searchable, swipe-to-refresh list of article categories and opens a sub-category screen
 * when one is tapped. BaseFragment sets the order: onAttach stores the activity, onCreate injects
 * dependencies and builds the presenter, onCreateView binds views, onViewCreated starts the first
 * load, and onDestroyView clears the presenter's subscriptions before unbinding. The presenter
 * fetches in the background and calls back into showCategories, showMessage or showServerError on
 * the main thread. The categories field keeps the last full result, so the search box always
 * filters from it rather than from an earlier filtered list.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn.Categories;
import co.brivedex.shoppingapp.adapter.varArticleCategoryAdapter;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class CategoryLearnFragment extends BaseFragment implements CategoryLearnView,
        co.brivedex.shoppingapp.adapter.varArticleCategoryAdapter.CategoryClickListener, TextWatcher, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;

    @Inject
    RequestManager requestManager;
    @Inject
    UserSession dataManager;
    @Inject
    ApiInterface apiService;

    @BindString(R.string.article)
    String strCategory;

    /**
     * Set in attachActivity from onAttach; it is used to read strings for snackbars and
     * empty-state text, so those calls need the fragment attached.
     */
    private FragmentActivity activity;
    private CategoryLearnPresenter presenter;
    private varArticleCategoryAdapter adapter;
    /**
     * Full, unfiltered list from the last successful load; every search filters from it.
     */
    private List<Categories> categories = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_learn;
    }

    @Override
    public void initPresenter() {
        // Injection must run first because apiService comes from it; onCreate runs before
        // onViewCreated, so the presenter exists when setupViews calls loadCategories.
        App.getInstance().getComponent().inject(this);
        setPresenter(new CategoryLearnPresenterImpl(this,
                CategoryLearnSourceImpl.getInstance(apiService)));
    }

    @Override
    public void releasePresenter() {
        // Called by BaseFragment.onDestroyView before the views are unbound; the presenter's
        // onStart disposes every tracked request, so callbacks stop reaching views that are about
        // to be nulled.
        presenter.onStart();
    }

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        return this.activity = (FragmentActivity) activity;
    }

    @Override
    public String getTitle2() {
        // strCategory is filled by the view binding, which BaseFragment runs before it asks for
        // the title.
        return strCategory;
    }

    @Override
    public boolean shouldRefresh() {
        // Passed as the refresh flag to FragmentListener.setToolbarTitle.
        return false;
    }

    @SuppressLint("CheckResult")
    private void setupViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        rvShops.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load happens here, once views exist; later loads come from onRefresh.
        presenter.loadCategories();
        Refresh.setOnRefreshListener(this);
        edtSearch.addTextChangedListener(this);
    }

    private void openSubCategory(Fragment fragment) {
        try {
            // listener is null when the host activity does not implement FragmentListener; the
            // exception is caught and the tap has no effect.
            listener.openFragment(fragment);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setPresenter(CategoryLearnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCategories(CategoryLearn result) {
        // A null results object and an empty category list both show the empty-category message
        // instead of the list.
        if (result.getResults() != null && result.getResults().getCategories().size() > 0) {
            showEmptyState(2);

            categories.clear();
            // The field now refers to the new result list, and a fresh adapter is built on every
            // load and shows the whole list.
            categories = result.getResults().getCategories();
            adapter = new varArticleCategoryAdapter(requestManager, categories);
            adapter.setListener(this);
            rvShops.setAdapter(adapter);

        } else {
            showEmptyState(0);
        }
    }

    @Override
    public void onCategoryClick(Categories shop) {
        openSubCategory(SubCategoryLearnFragment.newInstance(shop.getId(), shop.getName()));
    }

    @Override
    public void showServerError() {
        // Stops both the swipe spinner and the loading indicator so neither keeps running after a
        // failed request.
        Refresh.setRefreshing(false);
        Loading.setVisibility(View.GONE);
        SnackbarUtils.showSnackbar(activity, rvShops, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String msg) {
        SnackbarUtils.showSnackbar(activity, rvShops, msg);
    }

    @Override
    public void hideRefreshing() {
        // Refresh is nulled by unbind, so the check keeps a callback arriving after onDestroyView
        // from failing.
        if (Refresh != null) Refresh.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        if (Refresh != null) Refresh.setRefreshing(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // adapter is null until the first non-empty load, so typing before that changes nothing.
        if (categories != null && adapter != null) {
            String text = s.toString();

            // Filtering starts from the full list each time, so deleting characters widens the
            // results again.
            List<Categories> temp = filterShops(categories, text);

            adapter.updateItems(temp);

            // Returns to the top so the first match is visible.
            rvShops.scrollToPosition(0);
        }
    }

    @Override
    public void onRefresh() {
        // The presenter's setup step shows the spinner, and its onBeforeEvent hides it again.
        presenter.loadCategories();

    }

    /**
     * Case-insensitive substring match on each name that keeps list order; an empty query matches
     * every item. Example: text "RO" becomes "ro" and keeps "Roses" and "Carrots" but not
     * "Tulips".
     */
    private List<Categories> filterShops(List<Categories> collection, String text) {
        text = text.toLowerCase();
        final List<Categories> filtered = new ArrayList<>();
        for (Categories market : collection) {
            final String name = market.getName().toLowerCase();
            if (name.contains(text)) {
                filtered.add(market);
            }
        }
        return filtered;
    }

    // ++++++++++++++++++++++++++++++++++++++ VIEWS ++++++++++++++++++++++++++++++++++++++++++++

    private void showEmptyState(int state) {
        // The empty view is shown first and state 2 hides it again; states 0 and 1 only change its
        // message text.
        empty_view.setVisibility(View.VISIBLE);
        switch (state) {
            case 0: // no categories
                empty_title1.setText(activity.getResources().getString(R.string.categoryEmpty));
                break;

            case 1: // no internet
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;

            case 2: // list has content
                empty_view.setVisibility(View.GONE);
                rvShops.setVisibility(View.VISIBLE);
                break;

        }
    }


}
