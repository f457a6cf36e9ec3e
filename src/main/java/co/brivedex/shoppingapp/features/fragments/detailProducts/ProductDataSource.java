package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.product.MarketMessageResponse;
import co.brivedex.shoppingapp.Models.product.ProductFavResponse;

import h.b.l_2;

/**
 * Source of product requests; each one returns a stream that starts when subscribed.
 */
public interface ProductDataSource {

    l_2<ProductResponse> getProductDetail(int id);
    l_2<ProductFavResponse> addProductToFav(int id);
    l_2<MarketMessageResponse> addFavMarket(int id);
}
