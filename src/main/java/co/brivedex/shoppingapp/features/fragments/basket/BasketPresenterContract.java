/*
 * Presenter contract for the basket screen, adding a cart request method to those inherited from
 * RequestCallback.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Models.product.CartRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface BasketPresenterContract extends RequestCallback {

    void requestBasket(CartRequest cartRequest);

}
