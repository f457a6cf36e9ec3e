/*
 * Declares the callbacks the order-detail presenter drives: loading on and off, the loaded order,
 * the rejection result, a plain message or a generic server error. Through ResultCallback the view
 * also receives its presenter.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface OrderDetailView extends ResultCallback<OrderDetailPresenter> {

    public void showOrderDetail(OrderCreate orderDetail);

    public void showMessage(String message);

    public void showServerError();

    public void hideLoading();

    public void showLoading();

    public void showRejectResult(BaseResponse result);
}
