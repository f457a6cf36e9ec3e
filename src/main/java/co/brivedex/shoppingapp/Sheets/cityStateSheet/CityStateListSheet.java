/*
 * Shows a searchable list of cities in a bottom sheet and reports the user's pick on the app bus.
 * setupDependencies injects ApiInterface, builds a CityPresenterImpl that registers itself back
 * through setPresenter, and reads the city and province ids from the arguments. setupViews then
 * styles the search field, wires the adapter and starts the load. The presenter answers through
 * the CityView methods, and showCities keeps the full list so each query change filters it locally
 * without another request.
 */
package co.brivedex.shoppingapp.Sheets.cityStateSheet;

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
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.BaseModel.CityResponse;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.adapter.SelectCityAdapter;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Searchable bottom sheet of the cities of one province. A pick is posted on the app bus as the
 * CityBase, then the sheet closes.
 */
public class CityStateListSheet extends BaseBottomSheet implements SearchView.OnQueryTextListener, SelectCityAdapter.CityListener, CityView {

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

    @BindString(R.string.city)
    String strTitle;
    @BindString(R.string.searchTitle)
    String strHintSearch;

    /**
     * Null until showCities runs, which onQueryTextChange checks for.
     */
    private List<CityBase> cities;

    private SelectCityAdapter adapter;
    /**
     * Both are 0 when the arguments lack their keys, because getInt defaults to 0.
     */
    private int cityId, provinceId;
    private CityPresenter presenter;

    /**
     * The ids go through the arguments Bundle, which setupDependencies reads back.
     */
    public static CityStateListSheet newInstance(int cityId, int provinceId) {
        CityStateListSheet sheet = new CityStateListSheet();
        Bundle args = new Bundle();
        args.putInt("id", cityId);
        args.putInt("provinceId", provinceId);
        sheet.setArguments(args);
        return sheet;
    }

    /**
     * Case-insensitive substring match that keeps list order. For query "HI", the lowered "hi"
     * keeps "North Hill" and "Chino" and drops "Oak". An empty query keeps every city, and each
     * title must be non-null.
     */
    private List<CityBase> filterCities(List<CityBase> cities, String query) {
        String lowerCaseQuery = query.toLowerCase();
        List<CityBase> filteredList = new ArrayList<>();
        for (CityBase city : cities) {
            if (city.getTitle().toLowerCase().contains(lowerCaseQuery)) {
                filteredList.add(city);
            }
        }
        return filteredList;
    }

    @Override
    public void setupDependencies() {
        // Injection must come first because the presenter captures apiInterface when it is built.
        inject();
        presenter = new CityPresenterImpl(this, apiInterface);
        if (getArguments() != null) {
            cityId = getArguments().getInt("id");
            provinceId = getArguments().getInt("provinceId");
        }
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void setupViews() {
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        // The SearchView's inner text field is styled directly to set its hint colour, pixel text
        // size and right alignment.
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
                // Only a downward scroll (positive dy) hides the keyboard.
                if (dy > 0) {
                    AppUtils.hideKeyboard(txtTitle);
                }
            }
        });

        adapter = new SelectCityAdapter(getActivity());
        adapter.setListener(this);
        adapter.setSelectedId(cityId);
        recycler.setAdapter(adapter);
        // Runs last so the adapter exists when the response arrives; CityListSheet overrides this
        // to request cities without a province.
        loadCities(presenter, provinceId);
    }

    /**
     * Overridable so CityListSheet can inject through its own component method.
     */
    protected void inject() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().injectCityStateListSheet(this);
    }

    protected void loadCities(CityPresenter presenter, int provinceId) {
        presenter.loadCities(provinceId);
    }

    @OnClick(R.id.inThis)
    void inThis() {
        // recycler is null once the view binding is cleared, so a late click does nothing.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }

    /**
     * Dropping the pending request keeps a late reply from reaching views that are gone.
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
        // Returning false leaves the submit to SearchView's default handling; filtering already
        // happens on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Before the list loads, typing filters nothing; returning true marks the change as
        // handled.
        if (cities != null) {
            adapter.updateCities(filterCities(cities, newText));
            recycler.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public void onCityChosen(CityBase city) {
        // The CityBase is posted before dismiss, so bus listeners get the pick as the sheet
        // closes.
        App.getBus().send(city);
        dismiss();
    }

    @Override
    public void onClearClick() {
        // Closes without posting a city.
        dismiss();
    }

    @Override
    public void setPresenter(CityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCities(CityResponse response) {
        // Keeps the unfiltered list as the filter source and shows all of it.
        cities = response.getResults().getCities();
        adapter.setCities(cities);
    }

    @Override
    public void showMessage(String message) {
        // requireNonNull throws if the sheet is no longer attached to an activity when the message
        // arrives.
        SnackbarUtils.showSnackbar(Objects.requireNonNull(getActivity()), recycler, message);
    }

    @Override
    public void showServerError() {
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
