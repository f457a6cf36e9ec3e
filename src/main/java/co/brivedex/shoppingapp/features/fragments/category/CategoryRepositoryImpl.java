/*
 * Singleton shared across the process that serves both repository calls by passing them to the API
 * interface, with no caching or mapping of its own.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.data.slider.SliderResponse;

import io.reactivex.Observable;

public class CategoryRepositoryImpl implements CategoryRepository {

    /**
     * Created lazily by getInstance; the private constructor makes that method the only way to
     * obtain it.
     */
    private static CategoryRepositoryImpl instance;

    /**
     * Static, so every caller of getInstance uses this one service whatever it passes later.
     */
    private static ApiInterface apiService;

    private CategoryRepositoryImpl() {
    }

    // The service passed on the first call is kept for the singleton's lifetime.
    public static CategoryRepositoryImpl getInstance(ApiInterface service) {
        if (instance == null) {
            apiService = service;
            instance = new CategoryRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ProductGroupResponse> getCategories(ProductSearchRequest request) {
        return apiService.getProductCategory(request);
    }

    @Override
    public Observable<SliderResponse> getSliders() {
        return apiService.getSlider();
    }
}
