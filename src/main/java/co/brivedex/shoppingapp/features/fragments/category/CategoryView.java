/*
 * Callbacks the presenter uses to drive the category screen: show the category tree or the slides,
 * show a message or a server error, and start or stop the refresh spinner.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.subscriber.ResultCallback;
import co.brivedex.shoppingapp.data.slider.SliderResponse;

public interface CategoryView extends ResultCallback<CategoryPresenter> {

    void showCategories(ProductGroupResponse response);
    void showSliders(SliderResponse response);
    void showMessage(String message);

    void showServerError();

    void hideRefresh();

    void showRefresh();
}
