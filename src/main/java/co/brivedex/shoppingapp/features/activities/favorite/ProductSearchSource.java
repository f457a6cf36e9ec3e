package co.brivedex.shoppingapp.features.activities.favorite;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;

import h.b.l_2;

public interface ProductSearchSource {

    /**
     * Returns one stream of Category results for a request.
     */
    l_2<Category> search(ProductSearchRequest productSearchRequest);


}
