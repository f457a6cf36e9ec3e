package co.brivedex.shoppingapp.Sheets.cityStateSheet;

import co.brivedex.shoppingapp.Models.BaseModel.CityResponse;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

/**
 * View contract for the city sheets (CityStateListSheet and its subclass citySheet.CityListSheet).
 */
public interface CityView extends ResultCallback<CityPresenter> {
    /**
     * Receives the whole response, and the sheet reads results and the city list from it.
     */
    void showCities(CityResponse response);

    void showMessage(String message);

    void showServerError();

    /**
     * showContent hides the loading overlay and showLoading shows it, once per request.
     */
    void showContent();

    void showLoading();
}
