/*
 * Screen callbacks the product presenter drives on the main thread: loading toggles, messages, and
 * result pages.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface ProductView extends ResultCallback<ProductPresenter> {


    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showProducts(Category products);
}
