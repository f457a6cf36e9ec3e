/*
 * Each static setter writes one dependency straight into the matching field of the given fragment.
 * This works because those fields are package-private and this class sits in the same package.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

// Assigns the injected dependencies to a CategoryFragment.
public final class CategoryFragmentInjector {

    /**
     * There is no null check here, so whatever is passed, null included, replaces the fragment's
     * current value.
     */
    public static void setRequestManager(CategoryFragment target,
                                         RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiService(CategoryFragment target,
                                     ApiInterface apiService) {
        target.apiService = apiService;
    }

    public static void setUserSession(CategoryFragment target, UserSession userSession) {
        target.userSession = userSession;
    }
}
