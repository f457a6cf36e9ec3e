/*
 * Runs the startup version and authorization check for the splash screen and turns the server's
 * answer into one call on the view. checkVersion shows progress, sends the request on the IO
 * scheduler with retries, and handles the outcome on the main thread through a BaseSubscriber.
 * Both onValue and onFailure hide progress first. A response leads to an error message, login, the
 * main screen or the update sheet. A failed request goes to showLoadError instead. The
 * subscription is kept in a CompositeDisposable owned by this presenter.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen;

import android.util.Log;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.ParcelReferenceFlags;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

class SplashPresenter {
    private final SplashView view;
    private final ApiInterface apiService;
    /**
     * Receives the subscription that onSubscribe hands over below.
     */
    private CompositeDisposable disposables;

    SplashPresenter(ApiInterface apiService, SplashView view, UserSession session) {
        this.apiService = apiService;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    void dispose() {
    }

    void checkVersion() {
        view.showProgress();
        // retry subscribes again after an error, up to Constants.RETRY_COUNT times, so onFailure
        // runs only once the last attempt has failed; every attempt runs on the IO scheduler.
        apiService.checkVersionAuthorization()
                .subscribeOn(Schedulers.io())
                .retry(Constants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CheckVersionAuthorizationResponse>() {
                    @Override
                    protected void onBeforeEvent() {

                    }

                    @Override
                    protected void onFailure(Throwable exception) {
                        // Progress is hidden before showLoadError, which routes away.
                        view.hideProgress();
                        view.showLoadError(exception.getMessage());

                    }

                    @Override
                    protected void setup() {

                    }

                    @Override
                    protected void onValue(CheckVersionAuthorizationResponse response) {

                        // Progress is hidden before any branch, so it is off even when no route
                        // follows.
                        view.hideProgress();

                        if (response != null) {
                            // A success value of 0 means the server refused; its user_message is
                            // shown and no route is taken.
                            if (response.getSuccess() == 0)
                                view.showError(response.getUser_message());
                            else {
                                {

                                    // A null results makes no view call, and neither does a null
                                    // update or android block. In those cases navigation is left
                                    // to the screen's timed fallback.
                                    if (response.getResults() != null) {

                                        // An invalid token routes to login and skips the update
                                        // branch below, so only one route call is made.
                                        if (ParcelReferenceFlags.isPlaceholder(response.getResults().getIs_invalid_firebase_token())) {
                                            view.goToLogin();
                                        } else if (response.getResults().getUpdate() != null && response.getResults().getUpdate().getAndroid() != null) {
                                            // A null or empty last_version leaves user_login alone
                                            // to decide. Otherwise the number is parsed, and
                                            // ParcelReferenceFlags.isKnownReference deciding true
                                            // shows the update sheet; if it decides false,
                                            // user_login again picks the main screen or login. A
                                            // non-numeric last_version makes Integer.parseInt
                                            // throw NumberFormatException.
                                            if (response.getResults().getUpdate().getAndroid().getLast_version() == null || response.getResults().getUpdate().getAndroid().getLast_version().equals(""))
                                                if (ParcelReferenceFlags.isInProgress(response.getResults().getUser_login())) {
                                                    view.openMainScreen();
                                                } else {
                                                    view.goToLogin();
                                                }
                                            else if (ParcelReferenceFlags.isKnownReference(Integer.parseInt(response.getResults().getUpdate().getAndroid().getLast_version())))
                                                view.showUpdateRequired(response.getResults());
                                            else if (ParcelReferenceFlags.isInProgress(response.getResults().getUser_login()))
                                                view.openMainScreen();
                                            else
                                                view.goToLogin();
                                        }

                                        // Logged for every non-null results, after whichever route
                                        // was chosen.
                                        Log.d("getUser_login", ": " + response.getResults().getUser_login());
                                    }
                                }
                            }

                        }


                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
