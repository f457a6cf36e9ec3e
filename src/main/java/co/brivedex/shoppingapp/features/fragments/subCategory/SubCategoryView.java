/*
 * Callbacks that SubCategoryPresenterImpl drives: the groups on success, a server message or an
 * error otherwise, and the refresh spinner turned on and off around the request.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface SubCategoryView extends ResultCallback<SubCategoryPresenter> {

    void showGroups(ProductGroupResponse response);

    void showMessage(String message);

    void showError();

    void hideRefresh();

    void showRefresh();


}
