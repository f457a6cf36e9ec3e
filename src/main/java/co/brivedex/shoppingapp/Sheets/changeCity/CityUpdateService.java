package co.brivedex.shoppingapp.Sheets.changeCity;

import co.brivedex.shoppingapp.Models.profile.Profile;

import h.b.l_2;

/**
 * Sends the chosen city and province ids and returns the updated profile.
 */
public interface CityUpdateService {
    l_2<Profile> updateCityProfile(int city_id, int state_id);
}
