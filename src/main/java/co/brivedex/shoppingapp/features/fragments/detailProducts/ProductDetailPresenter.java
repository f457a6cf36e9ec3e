/*
 * Presenter contract for the product-detail screen; RequestCallback supplies the start and finish
 * hooks.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface ProductDetailPresenter extends RequestCallback {
    void loadProductDetail(int id);
    void addToFavorites(int id);
    void addFavMarket(int id);
}
