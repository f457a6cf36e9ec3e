/*
 * Static setters that write injected dependencies straight into an OrderDetailActivity's fields,
 * one setter per dependency; each call overwrites the field's earlier value.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class OrderDetailInjector {
    public static void setRequestManager(OrderDetailActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setApiInterface(OrderDetailActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    /**
     * The UserSession argument is stored in the field named currencyFormatter.
     */
    public static void setHelper(OrderDetailActivity instance, UserSession helper) {
        instance.currencyFormatter = helper;
    }
}
