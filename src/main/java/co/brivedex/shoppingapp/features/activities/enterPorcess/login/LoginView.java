/*
 * Callbacks LoginPresenter uses to drive the login screen: toggling progress, the two OTP
 * navigations and the two kinds of messages.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.login;

public interface LoginView {

    void showProgress();

    void hideProgress();

    void showDialog(String phone);

    void showMessageDialog(String message);

    void showError(String errorMsg);

    void showMessage(String message);
}
