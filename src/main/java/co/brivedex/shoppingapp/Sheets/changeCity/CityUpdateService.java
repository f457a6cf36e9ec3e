/*
 * Abstracts the server call that saves a city and a state and returns the updated Profile.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import co.brivedex.shoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

public interface CityUpdateService {
    Observable<Profile> updateCityProfile(int city_id, int state_id);
}
