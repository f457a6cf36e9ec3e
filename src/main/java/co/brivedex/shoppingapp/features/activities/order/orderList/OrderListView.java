/*
 * Declares the callbacks the order-list presenter drives: the status list, a fresh or appended
 * page of orders, the pull-to-refresh and loading-more indicators, and messages or a generic
 * server error. ResultCallback supplies onResult, through which the view receives its presenter.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import co.brivedex.shoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.shoppingapp.Models.BaseModel.Statuses;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface OrderListView extends ResultCallback<OrderListPresenter> {
    public void hideLoadingMore();

    public void showLoadingMore();

    public void showStatuses(Statuses statuses);

    public void showOrders(OrderBase orders);

    public void showMoreOrders(OrderBase orders);

    public void showMessage(String message);

    public void showServerError();

    public void hideRefresh();

    public void showRefresh();
}
