/*
 * Implemented by OtpCode; the Started/Finished pairs bracket the countdown, resend and verify
 * flows, while showError and showMessage carry failures and server messages to the user.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

/**
 * Callbacks from the OTP presenter to its screen.
 */
public interface OtpView {

    void showCountdown(long countdown);

    void onCountdownStarted();

    void onCountdownFinished();

    void onResendStarted();

    void onOtpResent();

    void onResendFinished();

    void onSubmitFinished();

    void onVerifyStarted();

    void onOtpVerified(String token);

    void showError(String errorMessage);

    void showMessage(String message);
}
