/*
 * Presenter contract adding a product search to the onStart and onFinish hooks from
 * RequestCallback.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface ProductPresenter extends RequestCallback {

    void loadProducts(ProductSearchRequest request);
}
