/*
 * Contract for fetching a basket: one method turns a cart request into an observable Cart
 * response.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Models.BaseModel.Cart;
import co.brivedex.shoppingapp.Models.product.CartRequest;

import io.reactivex.Observable;

public interface BasketDataSource {

    public Observable<Cart> loadBasket(CartRequest cartRequest);
}
