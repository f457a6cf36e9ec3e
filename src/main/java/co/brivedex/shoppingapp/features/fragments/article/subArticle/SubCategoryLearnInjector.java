/*
 * Sets the fragment's package-private image loader, API client and session fields directly, one
 * setter per field, for the component's injection.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class SubCategoryLearnInjector {

    /**
     * Each setter only assigns its field; nothing is checked or copied.
     */
    public static void injectRequestManager(SubCategoryLearnFragment fragment, RequestManager obj) {
        fragment.requestManager = obj;
    }

    public static void injectApiInterface(SubCategoryLearnFragment fragment, ApiInterface obj) {
        fragment.apiInterface = obj;
    }

    public static void injectNavigator(SubCategoryLearnFragment fragment, UserSession obj) {
        fragment.navigator = obj;
    }

}
