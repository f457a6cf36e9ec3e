/*
 * Supplies the order list feature's data by forwarding each repository call straight to the shared
 * ApiInterface, through one lazily created instance.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.shoppingapp.Models.BaseModel.Statuses;
import co.brivedex.shoppingapp.Models.order.FilterRequest;

import io.reactivex.Observable;

public class OrderListRemoteDataSource implements OrderListModel {
    /**
     * Static and set only when the first instance is created, so the arguments of later
     * getInstance calls are ignored.
     */
    private static ApiInterface apiInterface;
    private static OrderListRemoteDataSource instance = null;

    private OrderListRemoteDataSource() {
    }

    public static OrderListRemoteDataSource getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            OrderListRemoteDataSource.apiInterface = apiInterface;
            instance = new OrderListRemoteDataSource();
        }
        return instance;
    }


    @Override
    public Observable<Statuses> getStatuses() {
        return apiInterface.getStatuses();
    }

    @Override
    public Observable<OrderBase> getOrderList(FilterRequest body) {
        return apiInterface.getOrderList(body);
    }

    @Override
    public Observable<OrderBase> getOrderListMore(FilterRequest body) {
        // Uses the same endpoint as getOrderList; only the presenter treats the two results
        // differently.
        return apiInterface.getOrderList(body);
    }
}
