/*
 * Static setters that write the four package-private dependency fields of FavoriteActivity, each
 * replacing the field without checks. apiService must be set before initDependencies builds the
 * presenter. requestManager, userSession and database must be set before setupViews reads them.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class FavoriteActivityInjector {
    public static void setDatabase(FavoriteActivity target, AppDatabase database) {
        target.database = database;
    }

    public static void setRequestManager(FavoriteActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiService(FavoriteActivity target, ApiInterface apiService) {
        target.apiService = apiService;
    }

    public static void setUserSession(FavoriteActivity target, UserSession userSession) {
        target.userSession = userSession;
    }
}
