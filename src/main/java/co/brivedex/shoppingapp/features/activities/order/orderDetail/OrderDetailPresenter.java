/*
 * Declares the actions the order-detail screen asks for, load and reject by order id, plus the
 * start and finish hooks inherited from RequestCallback.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface OrderDetailPresenter extends RequestCallback {
    void loadOrderDetail(int orderId);

    void rejectOrder(int orderId);
}
