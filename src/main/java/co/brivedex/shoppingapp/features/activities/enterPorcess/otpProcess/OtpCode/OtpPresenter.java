/*
 * Keeps the OTP screen's logic apart from Android views. It owns one reusable countdown and two
 * RxJava network calls, resend and verify. Each call first tells the view it started, then tells
 * it it finished before acting on the response, so the progress indicators are cleared on success
 * and on failure. Subscriptions go into one CompositeDisposable, which cancelAll disposes along
 * with the timer.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.data.otp.ApiResponse;
import co.brivedex.shoppingapp.data.login.LoginResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

class OtpPresenter {

    private final OtpView view;
    private final ApiInterface apiInterface;
    /**
     * Created once in the constructor and reused; startCountdown starts the same instance each
     * time.
     */
    private CountDownTimer countDownTimer;

    OtpPresenter(ApiInterface apiInterface, OtpView view) {
        this.apiInterface = apiInterface;
        this.view = view;
        disposable = new CompositeDisposable();

        createCountDownTimer();
    }

    /**
     * Once cancelAll disposes it, the composite disposes any subscription added later right away,
     * so requests made after cancelAll are cut off as they subscribe.
     */
    private CompositeDisposable disposable;

    private void createCountDownTimer() {
        // Runs for 60000 ms, calling onTick about every 1000 ms with the remaining time and then
        // onFinish.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                view.onCountdownFinished();
            }

            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                view.showCountdown(millisUntilFinished);
            }
        };
    }

    void cancelAll() {
        countDownTimer.cancel();
        disposable.dispose();
    }

    void resendOtp(String phone) {
        view.onResendStarted();

        // retry resubscribes to the request after an error up to Constants.retryCount times before
        // onFailure receives the last error.
        apiInterface.sendOtp(phone).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                retry(Constants.retryCount).
                subscribe(new BaseSubscriber<ApiResponse>() {
                    @Override
                    protected void setup() {
                    }

                    @Override
                    protected void onBeforeEvent() {
                    }

                    @Override
                    protected void onValue(ApiResponse aResource) {
                        // Called before the null check so the resend spinner is hidden whatever
                        // the response.
                        view.onResendFinished();

                        if (aResource == null)
                            return;

                        // A success value of 0 shows the server's user message and does not
                        // restart the countdown.
                        if (aResource.getSuccess() == 0) {
                            view.showMessage(aResource.getUser_message());
                        } else {
                            view.onOtpResent();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.onResendFinished();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The parameter shadows the field, hence the qualified name; adding the
                        // subscription here is what lets cancelAll stop the request.
                        OtpPresenter.this.disposable.add(disposable);
                    }
                });
    }

    void startCountdown() {
        countDownTimer.start();
        view.onCountdownStarted();
    }

    void verifyOtp(String aPhoneNumber, String aOtpCode, String mfcToken) {
        // The literal Android is sent with every verify request, together with the Firebase token.
        view.onVerifyStarted();
        apiInterface.verifyOtpCode(aPhoneNumber, aOtpCode, mfcToken, "Android").
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                retry(Constants.retryCount).
                subscribe(new BaseSubscriber<LoginResponse>() {
                    @Override
                    protected void setup() {
                    }

                    @Override
                    protected void onBeforeEvent() {
                    }

                    @Override
                    protected void onValue(LoginResponse aResource) {
                        view.onSubmitFinished();

                        if (aResource == null)
                            return;

                        // When success is nonzero but data is null, the only effect is the submit
                        // button restored above.
                        if (aResource.getSuccess() == 0) {
                            view.showMessage(aResource.getUser_message());
                        } else if (aResource.getData() != null) {
                            view.onOtpVerified(aResource.getData().getToken());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.onSubmitFinished();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        OtpPresenter.this.disposable.add(disposable);
                    }
                });


    }
}
