/*
 * Source of product search results, returning the server's reply to a given request as an
 * Observable of Category.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;

import io.reactivex.Observable;

public interface SearchRemoteSource {
    Observable<Category> search(ProductSearchRequest request);
}
