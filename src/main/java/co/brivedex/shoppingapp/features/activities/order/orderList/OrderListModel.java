package co.brivedex.shoppingapp.features.activities.order.orderList;

import co.brivedex.shoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.shoppingapp.Models.BaseModel.Statuses;
import co.brivedex.shoppingapp.Models.order.FilterRequest;

import h.b.l_2;

public interface OrderListModel {
    l_2<Statuses> getStatuses();

    l_2<OrderBase> getOrderList(FilterRequest filterRequest);

    l_2<OrderBase> getOrderListMore(FilterRequest filterRequest);
}
