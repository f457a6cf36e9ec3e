/*
 * Static methods that assign a database, a Glide request manager, an API interface and a user
 * session into the package-visible fields of a ProfileFragment. Each one only stores its argument,
 * with no null check, so a repeated call overwrites the earlier value.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class ProfileFragmentInjector {
    public static void injectDatabase(ProfileFragment fragment, AppDatabase database) {
        fragment.database = database;
    }

    public static void injectImageLoader(ProfileFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void injectApi(ProfileFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void injectSession(ProfileFragment fragment, UserSession dataManager) {
        fragment.dataManager = dataManager;
    }

}
