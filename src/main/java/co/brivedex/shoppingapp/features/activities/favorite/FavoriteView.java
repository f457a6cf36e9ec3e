/*
 * Callbacks the presenter uses to drive the favourites screen: loading state, results, messages
 * and server errors. setPresenter comes from ResultCallback.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface FavoriteView extends ResultCallback<FavoritePresenter> {
    void showMessage(String message);

    void onServerError();

    void hideLoading();

    void showLoading();

    void onProductsLoaded(Category products);
}
