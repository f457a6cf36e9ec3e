/*
 * Lists the regions of one city in a searchable bottom sheet and posts the picked RegionBase on
 * the app bus. setupDependencies reads the region and city ids from the arguments, injects
 * ApiInterface and builds a RegionPresenterImpl. setupViews prepares the search box and adapter,
 * then loads the regions of cityId. Responses reach the sheet through the RegionView methods, and
 * the kept list is filtered in memory as the query changes.
 */
package co.brivedex.shoppingapp.Sheets.region;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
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
import co.brivedex.shoppingapp.Models.BaseModel.RegionBase;
import co.brivedex.shoppingapp.Models.BaseModel.RegionResponse;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.SelectRegionAdapter;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Searchable bottom sheet of the regions of one city. A pick is posted on the app bus as the
 * RegionBase, then the sheet closes.
 */
public class RegionListSheet extends BaseBottomSheet implements SearchView.OnQueryTextListener, SelectRegionAdapter.RegionListener, RegionView {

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

    @BindString(R.string.zone)
    String strTitle;
    @BindString(R.string.searchTitle)
    String strHintSearch;

    /**
     * The unfiltered reply, null until showRegions runs.
     */
    private List<RegionBase> regions;

    private SelectRegionAdapter adapter;
    /**
     * regionId marks the current choice in the adapter and cityId scopes the request; either is 0
     * if its key is missing from the arguments.
     */
    private int regionId, cityId;
    private RegionPresenter presenter;

    /**
     * The ids go through the arguments Bundle, which setupDependencies reads back.
     */
    public static RegionListSheet newInstance(int regionId, int cityId) {
        RegionListSheet sheet = new RegionListSheet();
        Bundle args = new Bundle();
        args.putInt("id", regionId);
        args.putInt("cityId", cityId);
        sheet.setArguments(args);
        return sheet;
    }

    /**
     * Lowercases both sides and keeps the regions whose title contains the query, preserving
     * order. Query "st" keeps "West End" and "Stone Park" and drops "Old Town". An empty query
     * returns all regions, and each title must be non-null.
     */
    private List<RegionBase> filterRegions(List<RegionBase> regions, String query) {
        String lowerCaseQuery = query.toLowerCase();
        List<RegionBase> filteredList = new ArrayList<>();
        for (RegionBase region : regions) {
            if (region.getTitle().toLowerCase().contains(lowerCaseQuery)) {
                filteredList.add(region);
            }
        }
        return filteredList;
    }

    @Override
    public void setupDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().injectRegionListSheet(this);
        // Built after injection so it receives the injected apiInterface rather than null.
        presenter = new RegionPresenterImpl(this, apiInterface);
        if (getArguments() != null) {
            regionId = getArguments().getInt("id");
            cityId = getArguments().getInt("cityId");
        }
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void setupViews() {
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        // Opens the search field at once and keeps it open rather than collapsing it to an icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.divider_grey));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title1));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.black));
        // Right gravity is hard-coded, hence the RtlHardcoded suppression on this method.
        searchAutoComplete.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        searchView.setOnQueryTextListener(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Hides the keyboard only when the user scrolls down the list.
                if (dy > 0) {
                    AppUtils.hideKeyboard(txtTitle);
                }
            }
        });

        adapter = new SelectRegionAdapter(getActivity());
        adapter.setListener(this);
        adapter.setSelectedId(regionId);
        recycler.setAdapter(adapter);
        // With no city id in the arguments, this requests city 0.
        presenter.loadRegions(cityId);
    }

    @OnClick(R.id.inThis)
    void inThis() {
        // Null check, because unbind clears recycler while a click could still be queued.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }

    /**
     * Dropping the pending request here keeps a late reply from reaching views that are gone.
     */
    @Override
    public void onViewDestroyed() {
        // onStart disposes the pending request.
        presenter.onStart();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_select_city;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // false hands the submit to SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering needs the loaded list; until then, the typed text has no effect.
        if (regions != null) {
            adapter.updateRegions(filterRegions(regions, newText));
            recycler.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public void onRegionChosen(RegionBase region) {
        // Sent before dismiss, so the pick reaches bus listeners as the sheet closes.
        App.getBus().send(region);
        dismiss();
    }

    @Override
    public void onClearClick() {
        // Closes without sending a region on the bus.
        dismiss();
    }

    @Override
    public void setPresenter(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRegions(RegionResponse response) {
        // Stored as the filter source and handed to the adapter whole.
        regions = response.getResults().getRegions();
        adapter.setRegions(regions);
    }

    @Override
    public void showMessage(String message) {
        // Throws if the sheet has been detached from its activity by the time the message arrives.
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), recycler, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), recycler, getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showContent() {
        // Hides the loading overlay; showLoading shows it again for the next request.
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }
}
