/*
 * Product search as an RxJava Observable of Category responses, which the presenter depends on.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;

import io.reactivex.Observable;

public interface ProductSearchApi {

    Observable<Category> search(ProductSearchRequest search);
}
