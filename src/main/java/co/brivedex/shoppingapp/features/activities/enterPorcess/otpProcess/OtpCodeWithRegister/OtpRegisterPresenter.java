/*
 * Sends the sign-up details to ApiInterface.updateSignupProfile and reports the outcome to
 * OtpCodeWithRegisterView. Loading is shown before the call and hidden on either outcome. A reply
 * with success 0 goes to showServerError, and any other reply goes to onRegisterSuccess. Each
 * subscription is added to a CompositeDisposable, which disposeSubscription clears.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

class OtpRegisterPresenter {
    private final ApiInterface apiInterface;
    private final OtpCodeWithRegisterView view;
    /**
     * Once disposed, a CompositeDisposable disposes anything added later right away, so a
     * registerUser call after disposeSubscription delivers nothing.
     */
    private CompositeDisposable disposable;

    OtpRegisterPresenter(ApiInterface apiInterface, OtpCodeWithRegisterView view) {
        this.apiInterface = apiInterface;
        this.view = view;
        disposable = new CompositeDisposable();
    }

    void disposeSubscription() {
        disposable.dispose();
    }


    void registerUser(String full_name, int state, int city, int regionId, String region,List<String>InstituteLicId) {
        view.showLoading();

        // The call runs on the io scheduler and results arrive on the main thread. retry
        // resubscribes after an error up to Constants.delayMillis times before onFailure runs.
        apiInterface.updateSignupProfile(full_name,state,city,regionId,region,InstituteLicId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retry(Constants.delayMillis)
                .subscribe(new BaseSubscriber<Profile>() {
                    @Override
                    protected void onBeforeEvent() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    protected void setup() {

                    }

                    @Override
                    protected void onValue(Profile profile) {
                        view.hideLoading();
                        // A null profile hides loading but shows neither an error nor success.
                        if (profile != null) {
                            if (profile.getSuccess() == 0) {
                                view.showServerError(profile.getUser_message());
                            } else {
                                view.onRegisterSuccess(profile);
                            }
                        }
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the handed-in subscription to the container so disposeSubscription()
                        // cancels it.
                        disposable.add(d);

                    }
                });

    }
}
