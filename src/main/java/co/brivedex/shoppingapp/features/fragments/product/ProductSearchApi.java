package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;

import h.b.l_2;

/**
 * Source of product search results for a request.
 */
public interface ProductSearchApi {

    l_2<Category> search(ProductSearchRequest search);
}
