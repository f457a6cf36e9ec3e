/*
 * Callbacks the rate presenter uses to switch between the loading and content layouts, to show
 * messages or errors, and to deliver order data or a submission result.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface RateServiceView extends ResultCallback<RateServicePresenter> {

    void showContent();

    void showLoading();

    void onRateSubmitted(BaseResponse body);

    void showMessage(String message);

    void showServerError();

    void showOrderDetail(OrderCreate body);
}
