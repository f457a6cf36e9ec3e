/*
 * Static setters that write the injected ApiInterface and UserSession straight into an
 * OrderListActivity's fields, overwriting any earlier value.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

public final class OrderListInjector {
    public static void setApiInterface(OrderListActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setHelper(OrderListActivity instance, UserSession helper) {
        instance.helper = helper;
    }
}
