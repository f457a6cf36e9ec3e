package co.brivedex.shoppingapp.features.fragments.search;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;

import h.b.l_2;

/**
 * Source of product search results; one call per requested page.
 */
public interface SearchRemoteSource {
    l_2<Category> search(ProductSearchRequest request);
}
