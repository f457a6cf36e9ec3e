/*
 * Collects a new user's name, an optional code text, a province, city, region and user group, then
 * sends them for sign-up and opens the main screen on success. Location and group choices come
 * from bottom sheets opened by tapping the matching text views. The chosen items arrive as objects
 * on the app-wide bus, and the subscription to it stores each id and shows its title. Submitting
 * passes those ids and the group list to OtpRegisterPresenter, which calls back through
 * OtpCodeWithRegisterView to toggle loading and report the result. Dependencies must be injected
 * before the presenter is built, and releaseResources ends both the request and the bus
 * subscription.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.shoppingapp.Models.BaseModel.RegionBase;
import co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase;
import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class OtpCodeWithRegister extends BaseScreenActivity implements OtpCodeWithRegisterView {
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.nameFamilyText)
    AppCompatEditText nameFamilyText;
    @BindView(R.id.regentCodeText)
    AppCompatEditText regentCodeText;
    @BindView(R.id.submit)
    AppCompatButton submit;
    @BindView(R.id.progressBarSubmit)
    View progressBarSubmit;

    @BindView(R.id.txtLoginState)
    TextView txtLoginState;
    @BindView(R.id.txtLoginCity)
    TextView txtLoginCity;
    @BindView(R.id.txtLoginZone)
    TextView txtLoginZone;
    @BindView(R.id.txtLoginUserGroup)
    TextView txtLoginUserGroup;

    @BindView(R.id.ZoneTitle)
    TextView ZoneTitle;
    @BindView(R.id.usergropTitle)
    TextView usergropTitle;
    @BindView(R.id.zoneLayout)
    LinearLayout zoneLayout;
    @BindView(R.id.usergropLayout)
    LinearLayout usergropLayout;

    @BindColor(R.color.textColorSplashText)
    int yellowColor;
    @BindColor(R.color.white)
    int whiteColor;
    @BindString(R.string.onError)
    String onErrorText;
    @BindString(R.string.nameFamilyError)
    String nameFamilyError;
    @BindString(R.string.userGroupError)
    String userGroupError;
    @BindString(R.string.StateError)
    String StateError;
    @BindString(R.string.CityError)
    String CityError;


    /**
     * Ids of the current selections. 0 means nothing has been chosen yet, and city() and zone()
     * use that to refuse to open the next sheet.
     */
    private int provinceId;
    private int cityId;
    private int regionId;
    private int userGroupId;
    /**
     * Group ids sent with the sign-up. The bus handler clears it before adding, so it holds at
     * most one entry, e.g. ["7"] after a group with id 7 is picked.
     */
    List<String> selectInstitute = new ArrayList<>();
    // injector
    Retrofit retrofit;
    /**
     * Assigned during inject(this); OtpCodeWithRegisterInjector writes these package-private
     * fields directly.
     */
    ApiInterface apiInterface;
    UserSession repository;
    /**
     * Same instance as this, kept for passing to AppUtils.showSheet from the click handlers.
     */
    private OtpCodeWithRegister activity;
    private OtpRegisterPresenter presenter;
    private Disposable busDisposable;

    @OnClick(R.id.txtLoginUserGroup)
    void userGroup() {
        // Passes the current group id, which is 0 before any choice has arrived.
        UserGroupListSheet userGroupListSheet = UserGroupListSheet.newInstance(userGroupId, 13);
        AppUtils.showSheet(activity, userGroupListSheet);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        loadLocationData();
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_enter_otp_code_with_register;
    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getComponent().inject(this);
        activity = this;
        // inject(this) must run first, because the presenter captures apiInterface when it is
        // constructed and would otherwise hold null.
        presenter = new OtpRegisterPresenter(apiInterface, this);
        Objects.requireNonNull(getIntent().getExtras()).getString("PhoneNumberTag");

    }

    @Override
    public void onRegisterSuccess(Profile profile) {
        // The returned profile is not used here; success only navigates to the main screen.
        Navigator.startMainActivity(this);
    }

    @Override
    public void releaseResources() {
        // Disposes the pending sign-up request. busDisposable stays null if loadLocationData never
        // subscribed, hence the check.
        presenter.disposeSubscription();
        if (busDisposable != null) {
            busDisposable.dispose();
        }
    }

    @OnClick(R.id.submit)
    void submit() {
        // Only the name is checked here; province, city and region may still be 0 and the user
        // groups empty when the request is sent.
        if (isNameFilled()) {
            // Argument order matches registerUser(full_name, state, city, regionId, region,
            // InstituteLicId), so the code text goes in as the region string.
            presenter.registerUser(Objects.requireNonNull(nameFamilyText.getText()).toString(),
                    provinceId, cityId, regionId, Objects.requireNonNull(regentCodeText.getText()).toString(), selectInstitute);
        } else {
            SnackbarUtils.showSnackbar(this, scrollView, nameFamilyError);
        }
    }

    @OnClick(R.id.txtLoginState)
    void state() {
        ProvinceListSheet provinceListSheet = ProvinceListSheet.newInstance(provinceId);
        AppUtils.showSheet(activity, provinceListSheet);
    }

    @OnClick(R.id.txtLoginCity)
    void city() {
        // A city sheet is filtered by province, so taps are ignored until a province event has set
        // a nonzero id.
        if (provinceId != 0) {
            CityStateListSheet cityStateListSheet = CityStateListSheet.newInstance(cityId, provinceId);
            AppUtils.showSheet(activity, cityStateListSheet);
        }

    }

    @OnClick(R.id.txtLoginZone)
    void zone() {

        // Same rule one level down: the region sheet needs a city id, so it opens only after a
        // city event.
        if (cityId != 0) {
            RegionListSheet regionListSheet = RegionListSheet.newInstance(regionId, cityId);
            AppUtils.showSheet(activity, regionListSheet);
        }
    }

    /**
     * Called on every edit of the name field through the watcher in the view binding. For example,
     * deleting the last character disables submit at once.
     */
    @OnTextChanged({R.id.nameFamilyText})

    protected void handleTextChange(CharSequence s) {
        if (isNameFilled()) {
            enableSubmit();
        } else {
            disableSubmit();
        }
    }

    private void disableSubmit() {
        submit.setEnabled(false);
        // Half opacity marks the disabled state; enableSubmit restores full opacity.
        submit.setAlpha(0.5f);
    }

    private void enableSubmit() {
        submit.setEnabled(true);
        submit.setAlpha(1f);
    }

    private boolean isNameFilled() {
        // Any character counts, so a single space passes. A null getText() throws
        // NullPointerException.
        return Objects.requireNonNull(nameFamilyText.getText()).length() > 0;
    }


    @SuppressLint({"CheckResult", "SetTextI18n"})
    @SuppressWarnings("unchecked")
    private void loadLocationData() {
        // Both fields become focusable on their first touch, through makeFocusable.
        makeFocusable(nameFamilyText);
        makeFocusable(regentCodeText);
        // Events are observed on the main thread so the handlers can update views. The disposable
        // is kept so releaseResources can end the subscription.
        busDisposable = App.getBus().toObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    // Each branch stores the id that submit or the next sheet reads, then shows
                    // the title. The null check skips the view once unbind has cleared it, but the
                    // id is still stored.
                    if (o instanceof ProvinceBase) {
                        ProvinceBase event = (ProvinceBase) o;
                        provinceId = event.getId();
                        if (txtLoginState != null) {
                            // Concatenating with an empty string turns the title into text, so a
                            // null title would show as "null".
                            txtLoginState.setText(event.getTitle() + "");
                        }

                    }

                    if (o instanceof CityBase) {
                        CityBase event = (CityBase) o;
                        cityId = event.getId();
                        if (txtLoginCity != null) {
                            txtLoginCity.setText(event.getTitle() + "");
                        }
                    }

                    if (o instanceof RegionBase) {
                        RegionBase event = (RegionBase) o;
                        regionId = event.getId();
                        if (txtLoginZone != null) {
                            txtLoginZone.setText(event.getTitle() + "");
                        }
                    }

                    if (o instanceof UserGroupBase) {
                        UserGroupBase event = (UserGroupBase) o;
                        userGroupId = event.getId();
                        // Clearing first keeps a single group, so picking a second group replaces
                        // the first instead of appending it.
                        selectInstitute.clear();
                        selectInstitute.add(String.valueOf(userGroupId));

                        if (txtLoginUserGroup != null) {
                            txtLoginUserGroup.setText(event.getTitle() + "");
                        }

                    }

                });

    }

    /**
     * Also bound to the editPhone view's click, so that button leaves this screen the way the
     * system back key does.
     */
    @Override
    @OnClick(R.id.editPhone)
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showError(String message) {
        SnackbarUtils.showSnackbar(this, scrollView, onErrorText);
    }

    @Override
    public void showLoading() {
        showSubmitLoading();
    }

    @Override
    public void hideLoading() {
        hideSubmitLoading();
    }

    @Override
    public void showServerError(String message) {
        // Shows the server's own user_message text, which the presenter passes when success is 0.
        SnackbarUtils.showSnackbar(this, scrollView, message);
    }

    private void hideSubmitLoading() {
        scrollView.setEnabled(true);
        progressBarSubmit.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while the
     * progress bar takes its place. The scroll view stays disabled until hideSubmitLoading.
     */
    private void showSubmitLoading() {
        scrollView.setEnabled(false);
        submit.setVisibility(View.INVISIBLE);
        progressBarSubmit.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void makeFocusable(AppCompatEditText et) {
        // Returning false lets the touch continue to the field's normal handling, so the field
        // still receives the tap that made it focusable.
        et.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            return false;
        });

    }

}
