/*
 * Lazy singleton MenuSource that fetches the app menu through ApiInterface.getAppMenu. The first
 * getInstance call stores its ApiInterface in a static field, and later calls return the same
 * instance without using their argument.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

import io.reactivex.Observable;

public class ApiMenuSource implements MenuSource {
    private static ApiInterface apiService;
    private static ApiMenuSource instance;

    private ApiMenuSource() {}

    public static ApiMenuSource getInstance(ApiInterface apiService) {
        if (instance == null) {
            ApiMenuSource.apiService = apiService;
            instance = new ApiMenuSource();
        }
        return instance;
    }

    @Override
    public Observable<MenuResponse> loadAppMenu() {
        return apiService.getAppMenu();
    }
}
