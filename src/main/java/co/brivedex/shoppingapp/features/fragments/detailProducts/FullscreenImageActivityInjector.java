package co.brivedex.shoppingapp.features.fragments.detailProducts;

import com.bumptech.glide.RequestManager;

/**
 * Static setter that fills FullscreenImageActivity's injected image loader.
 */
public final class FullscreenImageActivityInjector {

    /**
     * Assigns the activity's field directly, with no null check, so a null RequestManager is
     * stored as is.
     */
    public static void setRequestManager(FullscreenImageActivity activity, RequestManager requestManager) {
        activity.requestManager = requestManager;
    }
}
