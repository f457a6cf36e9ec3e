/*
 * Adds a menu-loading request to the RequestCallback methods a presenter exposes.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface MainPresenter extends RequestCallback {
    void loadMenu();
}
