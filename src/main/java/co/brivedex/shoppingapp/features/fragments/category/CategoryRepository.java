/*
 * Data source for the category screen. Each method returns an RxJava Observable: one for the
 * category tree that matches a search request, one for the slider items.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.data.slider.SliderResponse;

import io.reactivex.Observable;

public interface CategoryRepository {

    Observable<ProductGroupResponse> getCategories(ProductSearchRequest request);

    Observable<SliderResponse> getSliders();
}
