/*
 * The view side of the main screen: it shows messages or server errors and receives a successful
 * menu; ResultCallback adds setPresenter.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.subscriber.ResultCallback;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

public interface MainView extends ResultCallback<MainPresenter> {
    void showMessage(String message);

    void showServerError();

    void addToBasket(MenuResponse basketModel);
}
