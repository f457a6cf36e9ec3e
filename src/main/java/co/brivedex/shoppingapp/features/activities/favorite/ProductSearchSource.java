/*
 * Wraps the product search call as an Observable of Category, so the presenter picks the threads
 * and does the subscribing.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;

import io.reactivex.Observable;

public interface ProductSearchSource {

    Observable<Category> search(ProductSearchRequest productSearchRequest);


}
