package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.Injection.ApiInterface;

/**
 * Injects the API service into {@link ManageAddressActivity}.
 */
public final class ManageAddressInjector {

    /**
     * Sets the API field that initDependencies passes to the repository, so it must run before
     * that.
     */
    public static void injectApi(ManageAddressActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
