package co.brivedex.shoppingapp.Sheets.cityStateSheet;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

/**
 * Presenter that loads the cities of a province, or without an id the cities the server lists
 * for workers.
 */
public interface CityPresenter extends RequestCallback {
    /**
     * Lists the cities of one province.
     */
    void loadCities(int provinceId);

    /**
     * Takes no id, so the server decides which cities come back.
     */
    void loadCities();
}
