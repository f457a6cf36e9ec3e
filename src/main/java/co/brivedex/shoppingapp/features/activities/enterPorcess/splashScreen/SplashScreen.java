/*
 * Splash activity that decides where the app goes at launch. setupViews calls
 * scheduleVersionCheck. That method either opens the no-internet screen and runs itself again on
 * return, or asks SplashPresenter for the version check and arms a 6000 ms fallback. The presenter
 * calls back through SplashView. Each routing method sets navigated, which the fallback reads so
 * that it routes only when nothing else has. A back press sets backPressed, which stops the
 * fallback and any further check.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.ParcelReferenceFlags;
import co.brivedex.shoppingapp.Sheets.NeedUpdateSheet;
import co.brivedex.shoppingapp.navigation.NeedUpdateSheetFactory;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.util.NotificationHelper;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.checkInternet.CheckInternetActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;

public class SplashScreen extends BaseScreenActivity implements SplashView {


    /**
     * Package-private so that SplashScreenInjector can assign it from the same package; both
     * fields are read when initDependencies builds the presenter.
     */
    ApiInterface apiInterface;
    UserSession sessionStore;

    @BindView(R.id.progressBar)
    View progressBar;
    @BindString(R.string.onError)
    String onErrorText;

    private ProgressDialog progressDialog;
    private SplashPresenter presenter;
    private SplashScreen activity;
    /**
     * Set by every route taken; the delayed fallback does nothing once it is true.
     */
    private boolean navigated = false;
    private boolean backPressed = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        scheduleVersionCheck();
    }


    @Override
    public void initDependencies() {
        ((App) getApplication()).getAppComponent().injectSplashScreen(this);
        // Injection comes first, so the presenter receives the injected ApiInterface and session.
        presenter = new SplashPresenter(apiInterface, this, sessionStore);
        activity = this;
    }

    @Override
    public void releaseResources() {

    }


    @Override
    public void showError(String error) {

        SnackbarUtils.showSnackbar(this, progressBar, error);
    }

    @Override
    public void showLoadError(String error) {

        // The snackbar shows the onError resource, not the message passed in. The route then
        // depends on ParcelReferenceFlags.hasEntries over the session: no entries go to login,
        // otherwise the main screen opens.
        SnackbarUtils.showSnackbar(this, progressBar, onErrorText);

        if (!ParcelReferenceFlags.hasEntries(sessionStore))
            goToLogin();
        else
            openMainScreen();
    }


    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToLogin() {
        // Set before the session is cleared and the screen is left, so a pending fallback stays
        // quiet.
        navigated = true;
        if (sessionStore != null) {
            sessionStore.clear();

        }
        startLoginActivity();
    }


    @Override
    public void openMainScreen() {
        navigated = true;
        Navigator.startMainActivity(this);

    }

    @Override
    public void showUpdateRequired(CheckVersionAuthorizationResultsModel results) {
        // Counts as navigation even though this activity stays open beneath the sheet.
        navigated = true;
        showUpdateSheet(results);
    }

    /**
     * Uses activity and presenter, so initDependencies must have run first.
     */
    private void scheduleVersionCheck() {
        NotificationHelper.cancelAllNotifications(activity);
        if (!backPressed) {
            // Without a connection the check waits behind the no-internet screen; its return runs
            // this method again (onActivityResult).
            if (!AppUtils.isNetworkAvailable(activity)) {
                startActivityForResult(new Intent(activity, CheckInternetActivity.class), 300);
                return;
            }
            // Start the version check
            presenter.checkVersion();

            // Fallback: navigate if nothing has navigated within the delay
            new Handler().postDelayed(() -> {
                // Example: a response that is still retrying after 6000 ms, or that returned
                // results without update data, has not routed. This branch then picks login or the
                // main screen by the session, exactly as showLoadError does.
                if (!navigated && !backPressed) {
                    presenter.dispose();
                    Log.d("Splash", ": ggggggggggggggg");
                    if (!ParcelReferenceFlags.hasEntries(sessionStore)) {
                        goToLogin();
                    } else {
                        openMainScreen();
                    }
                    navigated = true;
                    hideProgress();
                }
            }, 6000);
        } else {
            // Reached when the check runs again after a back press, for example on return from the
            // no-internet screen.
            finish(); // backPressed
        }
    }
    private void showUpdateSheet(CheckVersionAuthorizationResultsModel results) {
        // An exception while building or showing the sheet is caught and dropped. navigated is
        // already true, so the fallback will not route afterwards.
        try {
            NeedUpdateSheet needUpdateSheet = NeedUpdateSheetFactory.createNeedUpdateSheet(results);
            AppUtils.showSheet(activity, needUpdateSheet);
        } catch (Exception ignored) {
        }

    }

    @Override
    protected Dialog onCreateDialog(int id) {

        // Builds a horizontal dialog that neither cancel nor a touch outside can dismiss.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(activity.getResources().getString(R.string.please_waitDownloading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);


        // Before the first show, the loop steps the bar one unit per 1 ms sleep until it equals
        // the maximum. It ends early if interrupted or if the dialog is already showing. The bar
        // is then set to 100 and the dialog shown.
        while (progressDialog.getProgress() != progressDialog.getMax()) {
            if (progressDialog.isShowing()) break;
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                break;
            }
            progressDialog.incrementProgressBy(1);
        }
        progressDialog.setProgress(100);
        progressDialog.show();
        return progressDialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a return while still offline opens the no-internet
        // screen again.
        if (requestCode == 300) scheduleVersionCheck();
    }

    private void startLoginActivity() {
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Set before finish so that the fallback and any later scheduleVersionCheck see it;
            // the key event is still passed on to super.
            backPressed = true;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies the same user_login rule as the presenter: in progress opens the main screen, and
     * anything else clears the session and goes to login.
     */
    public void routeByUserLogin(CheckVersionAuthorizationResultsModel results) {
        if (ParcelReferenceFlags.isInProgress(results.getUser_login())) {
            openMainScreen();
        } else {
            goToLogin();
        }
    }


}
