/*
 * Serves basket data by passing each cart request straight to the API interface's getDetailBasket
 * call. One shared instance holds the API interface captured by the first getInstance call.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Cart;
import co.brivedex.shoppingapp.Models.product.CartRequest;

import io.reactivex.Observable;

public class ApiBasketDataSource implements BasketDataSource {
    private static ApiBasketDataSource INSTANCE;
    private static ApiInterface apiInterface;

    /**
     * Only the first call stores api. Later calls return the existing instance and ignore their
     * argument, so the first caller must pass a usable interface.
     */
    public static ApiBasketDataSource getInstance(ApiInterface api) {

        if (INSTANCE == null) {
            apiInterface = api;
            return INSTANCE = new ApiBasketDataSource();
        }
        return INSTANCE;
    }

    private ApiBasketDataSource() {
    }

    @Override
    public Observable<Cart> loadBasket(CartRequest cartRequest) {
        return apiInterface.getDetailBasket(cartRequest);
    }

}
