/*
 * Process-wide singleton that forwards each search to ApiInterface's advanced product group search
 * and returns that Observable unchanged.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;

import io.reactivex.Observable;

public class ProductSearchSourceImpl implements ProductSearchSource {

    private static ProductSearchSourceImpl instance = null;

    private static ApiInterface apiService;

    private ProductSearchSourceImpl() {
    }

    /**
     * Only the first call stores apiService; later calls return the existing instance and ignore
     * their argument.
     */
    public static ProductSearchSourceImpl getInstance(ApiInterface apiService) {
        if (instance == null) {
            ProductSearchSourceImpl.apiService = apiService;
            instance = new ProductSearchSourceImpl();
        }
        return instance;
    }

    @Override
    public Observable<Category> search(ProductSearchRequest productSearchRequest) {
        return apiService.getProductGroupAdvanceSearch(productSearchRequest);
    }
}
