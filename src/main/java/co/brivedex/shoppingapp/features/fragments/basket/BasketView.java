/*
 * Callbacks the basket presenter drives: a successful cart, a server message for other success
 * values, a failed request, and the loading and content states.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Models.BaseModel.Cart;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface BasketView extends ResultCallback<BasketPresenterContract> {

    void onCartLoaded(Cart cart);

    void showMessage(String message);

    void showServerError();

    void showContent();

    void showLoading();
}
