/*
 * Serves HomeDataSource by forwarding each call to an ApiInterface held by a lazily created
 * singleton. It returns the API's Observable unchanged, with no threading, retry or error
 * handling; HomePresenter2 adds those. All four product queries call getProductGroupAdvanceSearch
 * with the request they receive, so only the request's contents tell them apart.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.data.slider.SliderResponse;
import co.brivedex.shoppingapp.constants.Constants;

import io.reactivex.Observable;

public class HomeRemoteSource implements HomeDataSource {
    private static HomeRemoteSource instance = null;
    private static ApiInterface apiInterface;

    private HomeRemoteSource() {
    }

    /**
     * The service is stored only when the first instance is created. Later calls return that
     * instance and ignore their argument, so every caller shares the first ApiInterface.
     */
    public static HomeRemoteSource getInstance(ApiInterface service) {
        if (instance == null) {
            apiInterface = service;
            instance = new HomeRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<SliderResponse> getSliderBanners() {
        // Uses the getSlider overload that takes Constants.gridColumns, while getSliders calls the
        // no-argument overload.
        return apiInterface.getSlider(Constants.gridColumns);
    }

    @Override
    public Observable<SliderResponse> getSliders() {
        return apiInterface.getSlider();
    }

    @Override
    public Observable<Category> getTopSellProducts(ProductSearchRequest productSearchRequest) {
        return apiInterface.getProductGroupAdvanceSearch(productSearchRequest);
    }

    @Override
    public Observable<Category> getNewSellProducts(ProductSearchRequest productSearchRequest) {
        return apiInterface.getProductGroupAdvanceSearch(productSearchRequest);
    }

    @Override
    public Observable<Category> getSpecialSellProducts(ProductSearchRequest productSearchRequest) {
        return apiInterface.getProductGroupAdvanceSearch(productSearchRequest);
    }

    @Override
    public Observable<Category> getOffPercentProducts(ProductSearchRequest productSearchRequest) {
        return apiInterface.getProductGroupAdvanceSearch(productSearchRequest);
    }

    @Override
    public Observable<ProductGroups> getProductGroups() {
        return apiInterface.getProductGroups();
    }


}
