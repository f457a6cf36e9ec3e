/*
 * Lists the screen-side callbacks the presenter drives: loading on and off, an error state, a text
 * message, or the loaded market info. The view receives its presenter through onResult.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface AboutUsView extends ResultCallback<AboutUsPresenter> {
    void showMessage(String message);

    void showError();

    void showLoading();

    void hideLoading();

    void showMarketInfo(MarketResponse marketResponse);
}
