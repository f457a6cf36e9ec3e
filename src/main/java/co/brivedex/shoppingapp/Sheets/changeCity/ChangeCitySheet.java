/*
 * Lets the user pick a province and a city, then saves the pair to the server through
 * ChangeCityPresenterImpl. setupDependencies builds the presenter and reads the initial selection
 * from the fragment arguments. setupViews shows that selection and subscribes to the app bus,
 * where ProvinceBase and CityBase objects replace it. Tapping the province or city field opens a
 * list sheet, and confirm checks that both ids are set before calling the presenter. On success
 * the city title is posted on the bus, the activity is refreshed and the sheet is dismissed.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.util.AppUtils;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

import java.util.Objects;

import javax.inject.Inject;

public class ChangeCitySheet extends BaseBottomSheet implements ChangeCityView {

    @Inject
    ApiInterface apiInterface;
    /**
     * Also assigned by the presenter's constructor through setPresenter, which passes in the same
     * object.
     */
    private ChangeCityPresenter presenter;

    @BindString(R.string.StateError)
    String strSelectStateError;

    @BindString(R.string.CityError)
    String strSelectCityError;

    @BindView(R.id.inThis)
    TextView txtTitle;

    @BindView(R.id.txtCitys)
    TextView txtCity;

    @BindView(R.id.txtStates)
    TextView txtState;


    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @BindView(R.id.Loadingff)
    AVLoadingIndicatorView loading;


    /**
     * Start from the arguments, and each later pick received on the bus replaces them.
     */
    private ProvinceBase selectedState;
    private CityBase selectedCity;
    private Disposable busDisposable;

    /**
     * Zero means nothing is chosen, and btnConfirm and city() test for it. Example: with stateId 5
     * and cityId 0, confirm shows the city error and sends nothing.
     */
    private int cityId, stateId;

    /**
     * Both objects are wrapped with Parceler under the keys list and list2, and initPresenter
     * reads them back under the same keys.
     */
    public static ChangeCitySheet newInstance(ProvinceBase provinceBase, CityBase cityBase) {
        ChangeCitySheet addFragment = new ChangeCitySheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", Parcels.wrap(provinceBase));
        bundle.putParcelable("list2", Parcels.wrap(cityBase));
        addFragment.setArguments(bundle);
        return addFragment;
    }

    private void initPresenter() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        presenter = new ChangeCityPresenterImpl(this, CityUpdateServiceImpl.getInstance(apiInterface));

        if (getArguments() != null) {
            selectedState = (ProvinceBase) Parcels.unwrap(getArguments().getParcelable("list"));
            selectedCity = (CityBase) Parcels.unwrap(getArguments().getParcelable("list2"));

        }
    }


    @SuppressLint({"RtlHardcoded", "CheckResult", "SetTextI18n"})
    private void showSelectedLocation() {

        if (selectedState != null) {
            stateId = selectedState.getId();
            txtState.setText("" + selectedState.getTitle());
        }

        if (selectedCity != null) {
            cityId = selectedCity.getId();
            txtCity.setText("" + selectedCity.getTitle());
        }


        // Picks made in other sheets arrive here as bus events, and events of any other type are
        // ignored. Results are observed on the main thread because the handler writes to views.
        busDisposable = App.getBus().toObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof ProvinceBase) {
                        ProvinceBase provinceBase = (ProvinceBase) o;

                        stateId = provinceBase.getId();
                        selectedState = provinceBase;
                        selectedState.setId(provinceBase.getId());
                        selectedState.setTitle(provinceBase.getTitle());
                        // The null checks skip view updates when the bound fields have already
                        // been cleared.
                        if (txtState != null) txtState.setText("" + provinceBase.getTitle());
                        // a new province invalidates the previously chosen city
                        if (txtCity !=null) {
                            cityId = 0;
                            txtCity.setText("");
                        }
                    }

                    if (o instanceof CityBase) {
                        CityBase cityBase = (CityBase) o;

                        cityId = cityBase.getId();
                        selectedCity = cityBase;
                        selectedCity.setId(cityBase.getId());
                        selectedCity.setTitle(cityBase.getTitle());
                        if (txtCity != null) txtCity.setText("" + cityBase.getTitle());
                    }
                });


    }


    @Override
    public void onViewDestroyed() {
        // Stops bus events once the view goes away; the base class calls this before unbinding.
        if (busDisposable != null) busDisposable.dispose();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_change_city;

    }

    @Override
    public void setPresenter(ChangeCityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showServerError() {
        Toast.makeText(getActivity(), getResources().getString(R.string.serverErorr), Toast.LENGTH_SHORT).show();

    }

    @OnClick(R.id.btnCancel)
    void btnCancel() {
        // Any exception from dismiss is swallowed, so the tap then does nothing visible.
        try {
            dismiss();
        } catch (Exception ignored) {

        }
    }

    @OnClick(R.id.btnConfirm)
    void btnConfirm() {
        // The state is checked first, so when neither is chosen only the state error shows.
        if (stateId != 0) {
            if (cityId != 0)
                submitSelection();
            else
                Toast.makeText(getActivity(), strSelectCityError, Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(getActivity(), strSelectStateError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.txtCitys)
    void city() {
        // Opening the city list needs a state id, so without one the state error shows instead.
        if (stateId != 0) {
            CityStateListSheet addFragment = CityStateListSheet.newInstance(cityId, stateId);
            addFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), addFragment.getTag());
        } else
            Toast.makeText(getActivity(), strSelectStateError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // loading.
        btnConfirm.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCityUpdated() {
        // selectedCity is set whenever cityId is nonzero, because a new province resets cityId
        // until a new city arrives. The title is a String, which the sheet's own bus handler
        // ignores.
        App.getBus().send(selectedCity.getTitle());
        AppUtils.refreshActivity(Objects.requireNonNull(getActivity()));
        dismiss();
    }

    @OnClick(R.id.txtStates)
    void state() {
        // Passes the current stateId, which is zero when no state has been chosen yet.
        ProvinceListSheet addFragment = ProvinceListSheet.newInstance(stateId);
        addFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), addFragment.getTag());
    }


    private void submitSelection() {
        presenter.updateCity(cityId, stateId);


    }


    @Override
    public void setupViews() {
        showSelectedLocation();

    }

    @Override
    public void setupDependencies() {
        initPresenter();

    }
}
