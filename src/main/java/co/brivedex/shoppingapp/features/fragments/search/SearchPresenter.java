/*
 * Contract for presenters that send a product search request, adding requestSearch to
 * RequestCallback's methods.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface SearchPresenter extends RequestCallback {
    void requestSearch(ProductSearchRequest request);
}
