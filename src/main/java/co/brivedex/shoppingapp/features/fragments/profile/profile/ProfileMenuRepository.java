/*
 * Lazily created single instance that answers profile requests by returning the API interface's
 * app-menu observable unchanged.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

import io.reactivex.Observable;

public class ProfileMenuRepository implements ProfileDataSource {
    private static ProfileMenuRepository instance = null;
    private static ApiInterface apiInterface;

    private ProfileMenuRepository() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the existing instance and
     * ignore their argument, even a different one.
     */
    public static ProfileMenuRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            ProfileMenuRepository.apiInterface = apiInterface;
            instance = new ProfileMenuRepository();
        }
        return instance;
    }

    @Override
    public Observable<MenuResponse> getProfile() {
        return apiInterface.getAppMenu();
    }
}
