/*
 * Lists the provinces of COUNTRY_ID in a searchable bottom sheet and posts the chosen ProvinceBase
 * on the app bus. setupDependencies injects ApiInterface, creates a ProvincePresenterImpl that
 * hands itself back through setPresenter, and reads the current province id. setupViews styles the
 * search box, attaches a SelectProvinceAdapter and starts the load. Results arrive through the
 * ProvinceView methods, and the stored list is filtered locally on each query change.
 */
package co.brivedex.shoppingapp.Sheets.provinceSheet;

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
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceResponse;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.SelectProvinceAdapter;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Searchable bottom sheet of provinces. A pick is posted on the app bus as the ProvinceBase, then
 * the sheet closes.
 */
public class ProvinceListSheet extends BaseBottomSheet implements SearchView.OnQueryTextListener, SelectProvinceAdapter.ProvinceListener, ProvinceView {

    /**
     * The one country this build serves; its provinces are listed.
     */
    private static final int COUNTRY_ID = 1;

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

    @BindString(R.string.state)
    String strTitle;
    @BindString(R.string.searchTitle)
    String strHintSearch;

    /**
     * Null until showProvinces stores the server list, so a search typed earlier is ignored.
     */
    private List<ProvinceBase> provinces;

    private SelectProvinceAdapter adapter;
    /**
     * The current province id from the arguments, passed to the adapter; it is 0 when the "id" key
     * is absent.
     */
    private int provinceId;
    private ProvincePresenter presenter;

    /**
     * The selected id goes through the arguments Bundle, which setupDependencies reads back.
     */
    public static ProvinceListSheet newInstance(int provinceId) {
        ProvinceListSheet sheet = new ProvinceListSheet();
        Bundle args = new Bundle();
        args.putInt("id", provinceId);
        sheet.setArguments(args);
        return sheet;
    }

    /**
     * Keeps the provinces whose lowered title contains the lowered query, in their original order.
     * Query "AR" becomes "ar" and keeps "Harbor" and "Arden" but not "Lake". An empty query keeps
     * them all.
     */
    private List<ProvinceBase> filterProvinces(List<ProvinceBase> provinces, String query) {
        String lowerCaseQuery = query.toLowerCase();
        List<ProvinceBase> filteredList = new ArrayList<>();
        for (ProvinceBase province : provinces) {
            if (province.getTitle().toLowerCase().contains(lowerCaseQuery)) {
                filteredList.add(province);
            }
        }
        return filteredList;
    }

    @Override
    public void setupDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().injectProvinceListSheet(this);
        // apiInterface is set only by the component call above, so the presenter must be built
        // after it.
        presenter = new ProvincePresenterImpl(this, apiInterface);
        if (getArguments() != null) {
            provinceId = getArguments().getInt("id");
        }
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void setupViews() {
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        // Looks up the SearchView's own text field; the styling below applies to that field rather
        // than to the SearchView.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.divider_grey));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title1));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.black));
        searchAutoComplete.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        searchView.setOnQueryTextListener(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Positive dy means the list scrolled down, and only then is the keyboard hidden.
                if (dy > 0) {
                    AppUtils.hideKeyboard(txtTitle);
                }
            }
        });

        adapter = new SelectProvinceAdapter(getActivity());
        adapter.setListener(this);
        adapter.setSelectedId(provinceId);
        recycler.setAdapter(adapter);
        // The load starts after the adapter is attached, so showProvinces finds an adapter to
        // fill.
        presenter.loadProvinces(COUNTRY_ID);
    }

    @OnClick(R.id.inThis)
    void inThis() {
        // Guards against a click delivered after unbind has nulled recycler.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }

    /**
     * Cancels any pending request so a late reply does not touch views that are gone.
     */
    @Override
    public void onViewDestroyed() {
        // onStart disposes the pending request.
        presenter.onStart();
    }

    @Override
    public int getLayoutResId() {
        // Shares the city sheet's layout, which is why the ids and view bindings match those of
        // the city and region sheets.
        return R.layout.layout_select_city;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // With no list yet, the query is dropped; returning true marks the change as handled.
        if (provinces != null) {
            adapter.updateProvinces(filterProvinces(provinces, newText));
            recycler.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public void onProvinceChosen(ProvinceBase province) {
        // Posting comes before dismiss, so the pick is sent even as the sheet closes.
        App.getBus().send(province);
        dismiss();
    }

    @Override
    public void onClearClick() {
        // Dismisses without posting a province.
        dismiss();
    }

    @Override
    public void setPresenter(ProvincePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProvinces(ProvinceResponse response) {
        // The full list is kept for later filtering and shown unfiltered.
        provinces = response.getResults().getProvinces();
        adapter.setProvinces(provinces);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), recycler, message);
    }

    @Override
    public void showServerError() {
        // Shows a generic server-error text from resources, not the throwable's message.
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), recycler, getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showContent() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }
}
