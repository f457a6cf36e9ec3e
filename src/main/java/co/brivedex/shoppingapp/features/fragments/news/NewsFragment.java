/*
 * Shows news in a swipe-to-refresh RecyclerView and opens a detail sheet when an item is tapped.
 * initPresenter injects dependencies and builds a NewsPresenterImpl over NewsRemoteSource.
 * initViews then wires the adapter and starts the first request, and each pull to refresh repeats
 * that request. The presenter answers through the NewsView methods, which toggle the refresh
 * spinner, show snackbars and switch between the list and an empty view. The activity from
 * attachActivity supplies resources, the snackbar host and the fragment manager.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.NewsResponse;
import co.brivedex.shoppingapp.Models.BaseModel.NewsResultModel;
import co.brivedex.shoppingapp.Sheets.NewsDetailsSheet;
import co.brivedex.shoppingapp.adapter.NewsAdapter;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

public class NewsFragment extends BaseFragment
        implements NewsView, SwipeRefreshLayout.OnRefreshListener, NewsAdapter.NewsCallback {
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    UserSession sessionManager;
    RequestManager requestManager;
    ApiInterface apiInterface;
    private NewsPresenter presenter;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindString(R.string.news)
    String strTitle;
    private NewsAdapter adapter;
    private FragmentActivity activity;

    /**
     * Maps a state code to the empty view. 0 shows the no-news text, 1 shows the no-internet text,
     * and 2 hides the empty view and shows the list. Any other code makes the empty view visible
     * without changing its text.
     */
    private void showEmptyState(int result) {
        empty_view.setVisibility(View.VISIBLE);
        switch (result) {
            case 0:
                empty_title1.setText(activity.getResources().getString(R.string.newsEmpty));
                break;
            case 1:
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                rvShops.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void setupRecyclerView() {
        adapter = new NewsAdapter(requestManager, NewsFragment.this);
        rvShops.setAdapter(adapter);
        Refresh.setColorSchemeResources(R.color.refresh1,
                R.color.refresh2,
                R.color.refresh3);
        rvShops.setLayoutManager(new LinearLayoutManager(getActivity()));

        presenter.getNews();
        Refresh.setOnRefreshListener(this);
    }

    @Override
    public void openNewsDetails(NewsResultModel item) {
        // Hides the keyboard before the bottom sheet opens over the list.
        AppUtils.hideKeyboard(rvShops);

        NewsDetailsSheet newsDetailsSheet = NewsDetailsSheet.newInstance(item);
        newsDetailsSheet.show(activity.getSupportFragmentManager(), newsDetailsSheet.getTag());
    }

    @Override
    public void showError(String error) {
        SnackbarUtils.showSnackbar(activity, rvShops, error);
    }

    @Override
    public void showServerError() {
        // Refresh becomes null once unbind clears the views, so a failure that arrives late
        // returns here instead of touching released views.
        if (Refresh == null)
            return;
        Refresh.setRefreshing(false);
        Loading.setVisibility(View.GONE);
        SnackbarUtils.showSnackbar(activity, rvShops, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideProgress() {
        // Same null guard as showServerError, for progress callbacks that arrive after unbinding.
        if (Refresh != null)
            Refresh.setRefreshing(false);

    }

    @Override
    public void showProgress() {
        if (Refresh != null)
            Refresh.setRefreshing(true);
    }

    @Override
    public void showNews(NewsResponse news) {
        // Shows the list only when results, their news list and at least one item are all present.
        // A null at either level or an empty list shows the no-news state instead.
        if (news.getResults() != null && news.getResults().getNews() != null && news.getResults().getNews().size() > 0) {
            showEmptyState(2);
            adapter.setItems(news.getResults().getNews());
        } else {
            showEmptyState(0);
        }
    }

    @Override
    public void onRefresh() {
        presenter.getNews();
    }

    @Override
    public void initViews() {
        setupRecyclerView();
    }

    @Override
    public void initPresenter() {
        // Injection has to happen first, because NewsRemoteSource.getInstance reads apiInterface
        // and keeps only the service from its first call.
        App.getInstance().getAppComponent().inject(this);
        // The NewsPresenterImpl constructor already hands the presenter to onResult, so this
        // assignment stores the same object a second time.
        presenter = new NewsPresenterImpl(this, NewsRemoteSource.getInstance(apiInterface));
    }

    @Override
    public boolean shouldRefresh() {
        return false;
    }

    @Override
    public void releasePresenter() {

    }

    @Override
    public FragmentActivity attachActivity(Activity context) {
        // The cast throws for an activity that is not a FragmentActivity. The stored reference is
        // later used for resources, snackbars and getSupportFragmentManager.
        activity = (FragmentActivity) context;
        return activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_learn;
    }

    @Override
    public String getTitle2() {
        return strTitle;
    }


    @Override
    public void onResult(NewsPresenter object) {
        // Called from inside the NewsPresenterImpl constructor, before initPresenter's own
        // assignment.
        this.presenter = object;
    }
}
