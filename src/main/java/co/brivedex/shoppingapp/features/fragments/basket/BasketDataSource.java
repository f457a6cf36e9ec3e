package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Models.BaseModel.Cart;
import co.brivedex.shoppingapp.Models.product.CartRequest;

import h.b.l_2;

/**
 * Source of cart data for the basket screen.
 */
public interface BasketDataSource {

    public l_2<Cart> loadBasket(CartRequest cartRequest);
}
