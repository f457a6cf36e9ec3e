/*
 * Callbacks the presenter uses to drive the city-change screen: loading state, messages, errors
 * and success.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface ChangeCityView extends ResultCallback<ChangeCityPresenter> {
    void showMessage(String message);

    void showServerError();

    void hideLoading();

    void showLoading();

    void onCityUpdated();

}
