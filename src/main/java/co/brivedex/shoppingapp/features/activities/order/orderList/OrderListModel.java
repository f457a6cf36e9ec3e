/*
 * Declares the remote calls behind the order list as RxJava Observables: the order statuses, a
 * first page of orders for a filter request, and a further page for such a request.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import co.brivedex.shoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.shoppingapp.Models.BaseModel.Statuses;
import co.brivedex.shoppingapp.Models.order.FilterRequest;

import io.reactivex.Observable;

public interface OrderListModel {
    Observable<Statuses> getStatuses();

    Observable<OrderBase> getOrderList(FilterRequest filterRequest);

    Observable<OrderBase> getOrderListMore(FilterRequest filterRequest);
}
