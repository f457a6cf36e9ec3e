/*
 * Sends the OTP request for a phone number and turns the reply into LoginView calls. requestOtp
 * shows progress, runs sendOtp on the io scheduler, delivers results on the main thread, retries
 * failures up to Constants.delayMillis times, and adds each subscription to disposables. On a
 * value it hides progress, then shows the server message, opens the first-marker dialog, or opens
 * the message dialog.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.login;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.ParcelReferenceFlags;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.data.otp.ApiResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class LoginPresenter {

    private final LoginView view;
    private final ApiInterface apiInterface;
    private CompositeDisposable disposables;

    LoginPresenter(ApiInterface apiInterface, LoginView view, UserSession dataManager) {
        this.apiInterface = apiInterface;
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    void dispose() {

    }


    void requestOtp(final String phone) {
        view.showProgress();

        // retry resubscribes to sendOtp up to the given count before onFailure runs, and the
        // progress state stays on through all attempts.
        apiInterface.sendOtp(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(Constants.delayMillis)
                .subscribe(new BaseSubscriber<ApiResponse>() {


                    @Override
                    protected void onBeforeEvent() {
                    }

                    @Override
                    protected void setup() {

                    }

                    @Override
                    protected void onValue(ApiResponse response) {
                        view.hideProgress();

                        // A null response, or a successful response with null data, only hides
                        // progress. A success of 0 shows user_message. Otherwise the flags decide
                        // between showDialog and showMessageDialog.
                        if (response != null)
                            if (response.getSuccess() == 0) {
                                view.showMessage(response.getUser_message());
                            } else if (response.getData() != null)
                                if (ParcelReferenceFlags.isFirstMarker(response.getData().getFlags()))
                                    view.showDialog(phone);
                                else view.showMessageDialog(phone);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Reached only after every retry has failed.
                        view.hideProgress();
                        view.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Each subscription is collected here so the requests can be disposed
                        // together.
                        disposables.add(disposable);
                    }
                });
    }

}
