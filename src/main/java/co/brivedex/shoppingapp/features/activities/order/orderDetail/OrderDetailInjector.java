package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.core.session.UserSession;

import com.bumptech.glide.j_2;

public final class OrderDetailInjector {
    public static void setRequestManager(OrderDetailActivity instance, j_2 requestManager) {
        instance.y = requestManager;
    }

    public static void setApiInterface(OrderDetailActivity instance, ApiInterface apiInterface) {
        instance.w = apiInterface;
    }

    public static void setHelper(OrderDetailActivity instance, UserSession helper) {
        instance.x = helper;
    }
}
