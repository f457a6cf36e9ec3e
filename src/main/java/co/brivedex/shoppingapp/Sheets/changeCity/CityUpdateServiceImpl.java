/*
 * A process-wide singleton that forwards city updates to ApiInterface.updateCityProfile and
 * returns its Observable.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

public class CityUpdateServiceImpl implements CityUpdateService {

    private static CityUpdateServiceImpl instance;
    private static ApiInterface apiInterface;


    private CityUpdateServiceImpl() {

    }

    /**
     * Only the first call stores its ApiInterface. Later calls return the existing instance and
     * ignore their argument, so every caller shares the first client.
     */
    public static CityUpdateServiceImpl getInstance(ApiInterface apiInterface1) {
        if (instance == null) {
            apiInterface = apiInterface1;
            instance = new CityUpdateServiceImpl();

        }
        return instance;
    }


    @Override
    public Observable<Profile> updateCityProfile(int city_id, int state_id) {
        return apiInterface.updateCityProfile(city_id, state_id);
    }


}
