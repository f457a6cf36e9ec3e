/*
 * Supplies the app menu as an RxJava Observable to the presenter.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.data.menu.MenuResponse;

import io.reactivex.Observable;

public interface MenuSource {
    Observable<MenuResponse> loadAppMenu();
}
