/*
 * Bottom sheet that lists the user groups for a region and filters them by the search text as it
 * changes. The picked group is posted on the app bus before the sheet closes. setupDependencies
 * injects the API, builds the presenter and reads both ids from the arguments. setupViews styles
 * the search field, prepares the list and starts the load. The presenter toggles the loading
 * overlay and hands back the response. Its groups are kept in userGroups as the unfiltered source
 * for every search.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase;
import co.brivedex.shoppingapp.Models.profile.UserGroupListResponse;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.SelectUserGroupAdapter;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class UserGroupListSheet extends BaseBottomSheet implements SearchView.OnQueryTextListener, SelectUserGroupAdapter.UserGroupListener, UserGroupView {

    @Inject
    ApiInterface apiInterface;

    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.inThis)
    TextView txtTitle;

    @BindString(R.string.userGroup)
    String strTitle;
    @BindString(R.string.hintSearchUserGroup)
    String strHintSearch;

    /**
     * Null until the first successful response; search filtering is skipped while it is null.
     */
    private List<UserGroupBase> userGroups;

    private SelectUserGroupAdapter adapter;
    private int userId, regionId;
    private UserGroupPresenter presenter;

    public UserGroupListSheet() {
    }


    /**
     * Case-insensitive substring match that keeps the input order and builds a new list, leaving
     * the cached list untouched. An empty query keeps every group. Example: the query "Ab" keeps
     * the titles "abc" and "Lab" but drops "xyz".
     */
    private List<UserGroupBase> filterUserGroups(List<UserGroupBase> userGroups, String query) {
        String lowerCaseQuery = query.toLowerCase();
        List<UserGroupBase> filteredList = new ArrayList<>();
        for (UserGroupBase userGroup : userGroups) {
            if (userGroup.getTitle().toLowerCase().contains(lowerCaseQuery)) {
                filteredList.add(userGroup);
            }
        }
        return filteredList;
    }

    /**
     * Injection has to run first, because the singleton source is built from apiInterface.
     */
    private void createPresenter() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        presenter = new UserGroupPresenterImpl(getActivity(), this, ApiUserGroupListSource.getInstance(apiInterface));
        // Without arguments, both ids stay at their default of 0, and the load then asks for
        // region 0.
        if (getArguments() != null) {
            userId = getArguments().getInt("id");
            regionId=getArguments().getInt("regionId");
        }
    }

    @SuppressLint({"RtlHardcoded"})
    private void initViews() {

        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        // Reaches the SearchView's inner text field to set the hint colour, the text colour and
        // right alignment. The text size is taken from the title1 dimension and applied in pixels
        // (unit 0).
        AutoCompleteTextView searchEditText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.divider_grey));
        searchEditText.setTextSize(0, getResources().getDimension(R.dimen.title1));
        searchEditText.setTextColor(getResources().getColor(R.color.black));
        searchEditText.setGravity(Gravity.RIGHT | Gravity.CENTER);
        searchView.setOnQueryTextListener(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Scrolling down (positive dy) hides the soft keyboard; scrolling up leaves it open.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    AppUtils.hideKeyboard(txtTitle);
                }
            }
        });

        adapter = new SelectUserGroupAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        // Passes the id from the arguments to the adapter before any items arrive.
        adapter.setSelectedId(userId);
        // The load starts only after the adapter exists, because showUserGroups writes into it.
        presenter.loadUserGroups(regionId);
    }

    /**
     * Stores both ids in the arguments Bundle under "id" and "regionId", the keys that
     * createPresenter reads back.
     */
    public static UserGroupListSheet newInstance(int userId,int regionId) {
        UserGroupListSheet sheet = new UserGroupListSheet();
        Bundle args = new Bundle();
        args.putInt("id", userId);
        args.putInt("regionId",regionId);

        sheet.setArguments(args);
        return sheet;
    }

    @OnClick(R.id.inThis)
    void inThis() {
        scrollToTop();
    }

    private void scrollToTop() {
        if (recycler != null) {
            recycler.smoothScrollToPosition(0); // scrolls to top
        }
    }

    @Override
    public void onViewDestroyed() {
        // Calling onStart on the presenter clears its pending subscriptions when the view is
        // destroyed.
        presenter.onStart();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_select_city;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves query submission to the default handling; filtering is done in onQueryTextChange
        // instead.
        return false;
    }

    /**
     * Sends the chosen group through the app bus rather than a listener, then closes the sheet.
     */
    @Override
    public void onUserGroupPicked(UserGroupBase userGroup) {
        App.getBus().send(userGroup);
        dismiss();
    }

    @Override
    public void onResult(UserGroupPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Replaces the cached list with this response's groups and shows all of them, regardless of
     * any text already in the search field.
     */
    @Override
    public void showUserGroups(UserGroupListResponse response) {
        userGroups = response.getResults().getUserGroups();
        adapter.setItems(userGroups);
    }

    /**
     * Filters from the full cached list each time, so deleting characters widens the result again.
     * The list then jumps back to the top. Returning true marks the change as handled. Before the
     * first response, nothing is filtered.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (userGroups != null) {
            List<UserGroupBase> filteredList = filterUserGroups(userGroups, newText);
            adapter.updateItems(filteredList);
            recycler.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), recycler, (message));
    }

    @Override
    public void showServerError() {
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), recycler, (this.getResources().getString(R.string.serverErorr)));
    }

    @Override
    public void showContent() {
        // Only the overlay is toggled; the list itself keeps its visibility in both states.
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the sheet without posting anything on the bus, unlike onUserGroupPicked.
     */
    @Override
    public void onSelectedClicked() {
        dismiss();
    }

    @Override
    public void setupViews() {
        initViews();
    }

    @Override
    public void setupDependencies() {
        createPresenter();
    }


}
