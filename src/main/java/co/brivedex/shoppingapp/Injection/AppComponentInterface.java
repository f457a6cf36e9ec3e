/*
 * Exposes the four shared app-wide objects that DaggerAppComponent builds: image loader, Retrofit
 * client, Room database and user session.
 */
package co.brivedex.shoppingapp.Injection;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public interface AppComponentInterface {

    RequestManager getRequestManager();

    Retrofit getRetrofit();

    AppDatabase getAppDatabase();

    UserSession getSessionManager();
}
