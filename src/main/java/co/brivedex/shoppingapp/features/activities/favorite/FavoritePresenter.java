/*
 * Adds a product search call to the request lifecycle from RequestCallback; FavoriteActivity calls
 * fetchProducts on each refresh.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface FavoritePresenter extends RequestCallback {

    void fetchProducts(ProductSearchRequest requestData);

}
