/*
 * Static methods that copy a database, a Glide request manager, an API interface and a user
 * session into the package-visible fields of a SearchFragment. Each one only assigns, so a later
 * call replaces the earlier value and nothing rejects null.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class SearchFragmentInjector {
    public static void injectDatabase(SearchFragment fragment, AppDatabase database) {
        fragment.database = database;
    }

    public static void injectImageLoader(SearchFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void injectApi(SearchFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void injectSession(SearchFragment fragment, UserSession session) {
        fragment.session = session;
    }

}
