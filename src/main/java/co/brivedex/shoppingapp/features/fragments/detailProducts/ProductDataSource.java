/*
 * Declares the three product calls (load details, add the product to favorites, add a market to
 * favorites) as RxJava Observables keyed by id.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.product.MarketMessageResponse;
import co.brivedex.shoppingapp.Models.product.ProductFavResponse;

import io.reactivex.Observable;

public interface ProductDataSource {

    Observable<ProductResponse> getProductDetail(int id);
    Observable<ProductFavResponse> addProductToFav(int id);
    Observable<MarketMessageResponse> addFavMarket(int id);
}
