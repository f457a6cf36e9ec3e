/*
 * Static setters that assign each of the fragment's four @Inject fields directly, one field per
 * call, with no checks. They reach the package-visible fields without going through the
 * application component.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class ProductFragmentInjector {

    public static void injectDatabase(ProductFragment model, AppDatabase database) {
        model.database = database;
    }

    public static void injectGlide(ProductFragment model, RequestManager glide) {
        model.glide = glide;
    }


    public static void injectApiInterface(ProductFragment model, ApiInterface interactor) {
        model.apiInterface = interactor;
    }


    public static void injectUserSession(ProductFragment model, UserSession filterState) {
        model.filterState = filterState;
    }
}
