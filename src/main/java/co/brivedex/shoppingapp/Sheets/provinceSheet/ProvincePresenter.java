package co.brivedex.shoppingapp.Sheets.provinceSheet;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

/**
 * Presenter that loads the provinces of a country.
 */
public interface ProvincePresenter extends RequestCallback {
    /**
     * The id is passed straight to the getStates request.
     */
    void loadProvinces(int countryId);
}
