/*
 * Adds updateCity, which takes a city id and a state id, to the RequestCallback presenter
 * contract.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface ChangeCityPresenter extends RequestCallback {
    void updateCity(int city_id, int state_id);
}
