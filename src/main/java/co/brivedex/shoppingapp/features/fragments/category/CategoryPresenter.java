/*
 * Contract for the category screen's presenter: one call loads the category tree for a search
 * request and the other loads the slider items.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface CategoryPresenter extends RequestCallback {

    void requestCategories(ProductSearchRequest request);

    void getSlider();
}
