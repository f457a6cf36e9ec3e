/*
 * Callbacks that SplashPresenter uses to drive the splash screen: progress toggles, two error
 * paths and three routes, implemented by SplashScreen.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen;

import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;

public interface SplashView {

    /**
     * Receives the server's user_message when the response reports failure.
     */
    void showError(String error);

    void hideProgress();

    void showProgress();

    /**
     * Called when the request itself fails; the implementation also routes away.
     */
    void showLoadError(String error);

    void goToLogin();

    void openMainScreen();

    void showUpdateRequired(CheckVersionAuthorizationResultsModel results);


}
