/*
 * Presenter contract for the sub-category screen: loadGroups with a search request, plus onStart
 * and onFinish from RequestCallback.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface SubCategoryPresenter extends RequestCallback {

    void loadGroups(ProductSearchRequest productSearchRequest);

}
