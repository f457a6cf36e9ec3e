package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.model.menu.MenuResponse;

import h.b.l_2;

/**
 * Source of the app menu as a stream, so the presenter can pick the threads it runs on.
 */
public interface MenuSource {
    l_2<MenuResponse> loadAppMenu();
}
