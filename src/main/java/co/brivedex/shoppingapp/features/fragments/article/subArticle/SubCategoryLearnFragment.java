/*
 * Lists the article posts of one category and opens a post's detail when it is tapped. The
 * category id and title come from the arguments. setupViews puts the id into a request list, which
 * the presenter sends on first load and again on each swipe-to-refresh. Typing in the search box
 * filters the last loaded posts by title with no new request. Responses replace the adapter, or
 * switch to the empty state when there are no posts. releasePresenter cancels pending requests
 * through the presenter's onStart.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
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

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryIdsRequest;
import co.brivedex.shoppingapp.Models.BaseModel.Post;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.shoppingapp.adapter.varArticleSubCategoryAdapter;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryLearnFragment extends BaseFragment implements
        SubCategoryLearnView,
        co.brivedex.shoppingapp.adapter.varArticleSubCategoryAdapter.PostClickListener,
        TextWatcher, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These three fields are filled by SubCategoryLearnInjector during component injection in
     * initPresenter. Of them, only apiInterface and requestManager are read in this class.
     */
    ApiInterface apiInterface;
    UserSession navigator;
    RequestManager requestManager;

    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindString(R.string.category)
    String strCategory;

    /**
     * Holds the full result of the last successful load; the search filter always reads from this,
     * not from what the adapter currently shows.
     */
    private List<Post> posts = new ArrayList<>();
    private varArticleSubCategoryAdapter adapter;
    private FragmentActivity activity;
    private SubCategoryLearnPresenter presenter;
    private String categoryTitle;
    /**
     * Request ids for the category; setupViews adds the argument id and onRefresh sends the same
     * list again.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * State 0 shows the empty-data text, state 1 the no-internet text, and state 2 hides the empty
     * view and shows the list. For 0 and 1 the list's visibility is left as it was, and any other
     * value only makes the empty view visible.
     */
    private void showEmptyState(int emptyStateId) {
        empty_view.setVisibility(View.VISIBLE);
        if (emptyStateId == 0) {
            /**
             * empty data
             */
            this.empty_title1.setText(activity.getResources().getString(R.string.learnEmpty));
        } else if (emptyStateId == 1) {
            /**
             * no internet
             */
            this.empty_title1.setText(activity.getResources().getString(R.string.nointernet));
        } else if (emptyStateId == 2) {
            empty_view.setVisibility(View.GONE);
            rvShops.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Case-insensitive substring match on titles, producing a new list and leaving the input
     * untouched. For example, "ROSE" becomes "rose" and keeps a post titled "Rose Care" but drops
     * "Tulips".
     */
    private List<Post> filterPosts(List<Post> posts, String temp) {
        String keyword = temp.toLowerCase();
        List<Post> tempPosts = new ArrayList<>();

        for (Post post : posts) {
            String textTitle = post.getTitle().toLowerCase();
            if (textTitle.contains(keyword)) {
                tempPosts.add(post);
            }
        }

        return tempPosts;
    }

    @SuppressLint("CheckResult")
    private void setupViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        this.rvShops.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.Refresh.setOnRefreshListener(this);

        this.edtSearch.addTextChangedListener(this);

        // Without arguments no title is set and no request is made, so the screen stays empty.
        if (getArguments() != null) {
            // The keys "int" and "String" must match those written in newInstance; a missing int
            // reads as 0.
            int categoryId = getArguments().getInt("int");
            categoryTitle = getArguments().getString("String");
            listener.setToolbarTitle(categoryTitle, true);

            // The category id is wrapped in a list because CategoryIdsRequest.of takes a list of
            // ids.
            selectedIds.add(categoryId);
            presenter.loadSubCategories(CategoryIdsRequest.of(selectedIds));
        }
    }

    public static SubCategoryLearnFragment newInstance(int id, String title) {
        SubCategoryLearnFragment fragment = new SubCategoryLearnFragment();
        Bundle b = new Bundle();
        b.putInt("int", id);
        b.putString("String", title);
        fragment.setArguments(b);
        return fragment;
    }

    private void openScreen(Fragment fragment) {
        // Any exception from opening the fragment is caught and ignored, so a failed navigation
        // leaves this list on screen with no message.
        try {
            this.listener.openFragment(fragment);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPostClick(Post post) {
        openScreen(DetailArticleFragment.newInstance(post));
    }

    @Override
    public void showMessage(String message) {
        // Called when the response's success flag is not 1; the message may be the text "null" if
        // the server sent none.
        SnackbarUtils.showSnackbar(activity, rvShops, message);
    }

    @Override
    public void showServerError() {
        // Stops both the pull-to-refresh spinner and the Loading indicator before showing the
        // error snackbar.
        this.Refresh.setRefreshing(false);
        this.Loading.setVisibility(View.GONE);
        SnackbarUtils.showSnackbar(activity, rvShops, this.activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideProgress() {
        // The null check matters because unbind clears Refresh, and a response may still arrive
        // after the view is gone.
        if (Refresh != null) {
            Refresh.setRefreshing(false);
        }
    }

    @Override
    public void showProgress() {
        if (Refresh != null) {
            Refresh.setRefreshing(true);
        }
    }

    // ============================================================================TextWatcher===============================================================

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Typing before the first successful load has no adapter to update, so it is ignored.
        if (posts == null || adapter == null) {
            return;
        }
        // Filtering always starts from the full posts list, so deleting characters widens the
        // results again.
        List<Post> filteredPost = filterPosts(posts, editable.toString());
        adapter.updateItems(filteredPost);
        // Jumps back to the top, since the old scroll position may lie past the end of the shorter
        // list.
        rvShops.scrollToPosition(0);
    }

    // ============================================================================SwipeRefreshLayout.OnRefreshListener ===============================================================

    @Override
    public void onRefresh() {
        // Reloads with the same ids; the presenter's progress hooks drive the refresh spinner.
        presenter.loadSubCategories(CategoryIdsRequest.of(selectedIds));
    }


    // ============================================================================ SubCategoryLearnView===============================================================

    @Override
    public void showSubCategories(SubCategoryLearn data) {
        // A null results object or an empty post list both count as no data and show empty state
        // 0.
        if (data.getResults() != null && data.getResults().getPosts().size() > 0) {
            showEmptyState(2);
            // The old list is emptied before the field is pointed at the response's list, and the
            // old adapter was built on that same list object.
            posts.clear();
            posts = data.getResults().getPosts();
            // A new adapter is built on every response instead of updating the old one, and this
            // fragment is registered as its click listener.
            adapter = new varArticleSubCategoryAdapter(requestManager, posts);
            adapter.setListener(this);
            rvShops.setAdapter(adapter);
        } else {
            showEmptyState(0);
        }
    }


    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void initPresenter() {
        App.getInstance().getComponent().inject(this);
        // Injection must finish first, because the repository singleton takes apiInterface on its
        // first call.
        presenter = new SubCategoryLearnPresenterImpl(this, SubCategoryLearnRepository.getInstance(apiInterface));
    }

    @Override
    public boolean shouldRefresh() {
        return true;
    }

    @Override
    public void releasePresenter() {
        // The presenter's onStart clears its CompositeDisposable, which cancels any load still in
        // flight when the presenter is released.
        presenter.onStart();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Stores the activity for resources and snackbars; the cast throws if the host is not a
        // FragmentActivity.
        return this.activity = (FragmentActivity) activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_learn;
    }

    @Override
    public String getTitle2() {
        return strCategory;
    }

    @Override
    public void setPresenter(SubCategoryLearnPresenter presenter) {
        this.presenter = presenter;
    }

}
