/*
 * Sets an AboutUsActivity's Glide RequestManager and ApiInterface fields from outside the
 * activity, with one static setter for each dependency, so that whatever builds these dependencies
 * can hand them in.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class AboutUsActivityInjector {

    public static void injectRequestManager(AboutUsActivity activity, RequestManager requestManager) {
        activity.glide = requestManager;
    }

    public static void injectApiInterface(AboutUsActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
