/*
 * Screen callbacks the presenter drives: one per successful response, showMessage for server-side
 * failures, dismissProgress on errors, and a show/hide pair for each of the three loading
 * indicators.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.product.MarketMessageResponse;
import co.brivedex.shoppingapp.Models.product.ProductFavResponse;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface ProductDetailView extends ResultCallback<ProductDetailPresenter> {

    void showProductDetail(ProductResponse response);

    void onFavoriteAdded(ProductFavResponse response);

    void onMarketAdded(MarketMessageResponse response);

    void showMessage(String msg);

    void showLoading();

    void dismissProgress();

    void hideLoading();

    void showFavLoading();

    void hideFavLoading();

    void showDetailLoading();

    void hideDetailLoading();
}
