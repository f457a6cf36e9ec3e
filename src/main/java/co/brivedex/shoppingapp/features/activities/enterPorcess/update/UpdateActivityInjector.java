/*
 * Static setter that hands UpdateActivity its Glide RequestManager through the package-private
 * field used for store logos.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.update;

import com.bumptech.glide.RequestManager;

public final class UpdateActivityInjector {

    public static void setRequestManager(UpdateActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
