/*
 * Each static setter assigns one of the activity's @Inject fields directly, so a dependency
 * injection component can fill them from outside the class; each call overwrites any earlier
 * value.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class RateServiceActivityInjector {
    public static void setApiInterface(RateServiceActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void setImageLoader(RateServiceActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void setCurrencyHelper(RateServiceActivity activity, UserSession currencyHelper) {
        activity.currencyHelper = currencyHelper;
    }
}
