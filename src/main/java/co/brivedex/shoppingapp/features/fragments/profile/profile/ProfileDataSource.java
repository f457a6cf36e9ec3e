/*
 * Contract for loading the profile screen's data as a MenuResponse stream.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.data.menu.MenuResponse;

import io.reactivex.Observable;

public interface ProfileDataSource {

    Observable<MenuResponse> getProfile();


}
