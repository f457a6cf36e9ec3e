/*
 * Assigns the fragment's four package-private @Inject fields from outside the class: the Room
 * database, the Glide request manager, the API interface and the UserSession used for currency.
 * Each setter is independent, but initPresenter needs apiInterface set before it builds the data
 * source.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class BasketFragmentInjector {
    public static void setDatabase(BasketFragment instance, AppDatabase database) {
        instance.database = database;
    }

    public static void setRequestManager(BasketFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setApiInterface(BasketFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setPriceHelper(BasketFragment instance, UserSession priceHelper) {
        instance.priceHelper = priceHelper;
    }
}
