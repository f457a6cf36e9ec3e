/*
 * Callbacks the registration presenter uses to toggle loading and to report an error, a server
 * message or the returned profile.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import co.brivedex.shoppingapp.Models.profile.Profile;

public interface OtpCodeWithRegisterView {

    void showError(String errorMessage);

    void showLoading();

    void hideLoading();

    void showServerError(String message);

    void onRegisterSuccess(Profile profile);

}
