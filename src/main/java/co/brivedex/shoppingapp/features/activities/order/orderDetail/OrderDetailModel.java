/*
 * Declares the two remote calls the order-detail screen needs, loading one order and rejecting it,
 * each keyed by order id and returned as an RxJava Observable.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;

import io.reactivex.Observable;

public interface OrderDetailModel {
    Observable<OrderCreate> getOrderDetail(int orderId);

    Observable<BaseResponse> rejectOrder(int orderId);
}
