/*
 * Static setters that put injected dependencies straight into DetailProductActivity's
 * package-visible fields. Each call writes one field with no checks, so a later call replaces the
 * earlier value.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class ProductDetailInjector {

    public static void setDatabase(DetailProductActivity activity, AppDatabase db) {
        activity.appDatabase = db;
    }

    public static void setRequestManager(DetailProductActivity activity, RequestManager glide) {
        activity.glide = glide;
    }

    public static void setApiInterface(DetailProductActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void setSessionManager(DetailProductActivity activity, UserSession userSession) {
        // The session object is stored in the field named currencyHolder.
        activity.currencyHolder = userSession;
    }
}
