/*
 * Static setters that write RequestManager, ApiInterface and UserSession into NewsFragment's
 * fields requestManager, apiInterface and sessionManager, which must be visible within this
 * package for these assignments to compile.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class NewsFragmentSetters {
    public static void setRequestManager(NewsFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setApiInterface(NewsFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setSessionManager(NewsFragment instance, UserSession sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
