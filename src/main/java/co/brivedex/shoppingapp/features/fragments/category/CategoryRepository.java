package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.data.slider.SliderResponse;

import h.b.l_2;

/**
 * Each call returns a fresh request for the presenter to subscribe to.
 */
public interface CategoryRepository {

    l_2<ProductGroupResponse> getCategories(ProductSearchRequest request);

    l_2<SliderResponse> getSliders();
}
