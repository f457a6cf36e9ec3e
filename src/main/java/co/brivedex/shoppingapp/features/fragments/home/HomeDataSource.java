/*
 * Declares the home screen's network requests, each returning an RxJava Observable. Two calls take
 * no input and yield SliderResponse slide lists. Four product-rail calls take a
 * ProductSearchRequest, whose sort key and filters choose the rail's content. One call yields the
 * product groups.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.data.slider.SliderResponse;

import io.reactivex.Observable;

/**
 * Source of the home feed requests; each call returns a fresh request for the presenter to
 * subscribe to.
 */
public interface HomeDataSource {

    Observable<SliderResponse> getSliderBanners();

    Observable<SliderResponse> getSliders();

    /**
     * The caller builds the request. HomeFragment sends the same empty filters to three rails and
     * varies only the sort key.
     */
    Observable<Category> getTopSellProducts(ProductSearchRequest productSearchRequest);

    Observable<Category> getNewSellProducts(ProductSearchRequest productSearchRequest);

    Observable<Category> getSpecialSellProducts(ProductSearchRequest productSearchRequest);

    Observable<Category> getOffPercentProducts(ProductSearchRequest productSearchRequest);

    /**
     * Its results carry the special_groups list that HomeFragment shows as the group strip.
     */
    Observable<ProductGroups> getProductGroups();
}
