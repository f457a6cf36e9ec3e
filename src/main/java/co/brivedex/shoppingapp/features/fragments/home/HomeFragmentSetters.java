/*
 * Static setters that write RequestManager, ApiInterface and UserSession into HomeFragment's
 * fields apiService, settings and requestManager, which must be visible within this package for
 * these assignments to compile.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class HomeFragmentSetters {
    public static void setRequestManager(HomeFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setApiInterface(HomeFragment instance, ApiInterface apiInterface) {
        instance.apiService = apiInterface;
    }

    public static void setSessionManager(HomeFragment instance, UserSession sessionManager) {
        instance.settings = sessionManager;
    }
}
