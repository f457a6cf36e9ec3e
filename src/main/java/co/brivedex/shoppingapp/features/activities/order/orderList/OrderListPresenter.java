/*
 * Declares the actions the order list asks of its presenter: a load with no arguments, a filtered
 * load and a paged load, plus RequestCallback's start and finish hooks.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import co.brivedex.shoppingapp.Models.order.FilterRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface OrderListPresenter extends RequestCallback {
    public void loadMoreOrders(FilterRequest filterRequest);

    public void filterOrders(FilterRequest filterRequest);

    public void loadOrders();
}
