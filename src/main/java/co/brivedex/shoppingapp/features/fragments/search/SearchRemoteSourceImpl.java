/*
 * Lazily created single instance that forwards each search request unchanged to the API
 * interface's advanced product-group search.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;

import io.reactivex.Observable;

public class SearchRemoteSourceImpl implements SearchRemoteSource {
    private static SearchRemoteSourceImpl instance = null;
    private static ApiInterface apiInterface;

    private SearchRemoteSourceImpl() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the same instance and ignore
     * their argument.
     */
    public static SearchRemoteSourceImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            SearchRemoteSourceImpl.apiInterface = apiInterface;
            instance = new SearchRemoteSourceImpl();
        }
        return instance;
    }

    @Override
    public Observable<Category> search(ProductSearchRequest request) {
        return apiInterface.getProductGroupAdvanceSearch(request);
    }
}
