/*
 * Supplies the product-group response for a search request as an RxJava Observable;
 * SubCategoryServiceImpl forwards the request to the API.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;

import io.reactivex.Observable;

public interface SubCategoryService {

    Observable<ProductGroupResponse> getProductCategory(ProductSearchRequest productSearchRequest);
}
