/*
 * Lazily created singleton that forwards each ProductDataSource call unchanged to ApiInterface.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.product.MarketMessageResponse;
import co.brivedex.shoppingapp.Models.product.ProductFavResponse;

import io.reactivex.Observable;

public class ProductRemoteDataSource implements ProductDataSource {
    private static ProductRemoteDataSource instance = null;
    /**
     * Static and set only when the singleton is first built, so later getInstance arguments are
     * ignored.
     */
    private static ApiInterface apiInterface;

    private ProductRemoteDataSource() {

    }

    public static ProductRemoteDataSource getInstance(
            ApiInterface agentClient) {
        // Only the first call builds the instance and stores its ApiInterface; every later call
        // returns that same object.
        if (instance == null ) {
            apiInterface = agentClient;
            instance = new ProductRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<ProductResponse> getProductDetail(int id) {
        return apiInterface.getProductDetail(id);
    }

    @Override
    public Observable<ProductFavResponse> addProductToFav(int id) {
        return apiInterface.addProductToFav(id);
    }

    @Override
    public Observable<MarketMessageResponse> addFavMarket(int id) {
        return apiInterface.addFavMarket(id);
    }

}
