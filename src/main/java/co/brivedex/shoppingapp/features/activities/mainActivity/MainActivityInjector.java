/*
 * Static setters that write each injectable field of a MainActivity directly: RequestManager,
 * ApiInterface, Retrofit, AppDatabase and the UserSession held in basketRepository. Each setter
 * assigns exactly one field. This works because the class shares MainActivity's package and those
 * @Inject fields are package-private.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class MainActivityInjector {

  public static void setAppDatabase(MainActivity injectTarget5, AppDatabase appDatabase) {
    injectTarget5.appDatabase = appDatabase;
  }

  public static void setRequestManager(MainActivity injectTarget2, RequestManager requestManager) {
    injectTarget2.requestManager = requestManager;
  }

  public static void setRetrofit(MainActivity injectTarget3, Retrofit retrofit) {
    injectTarget3.retrofit = retrofit;
  }

  public static void setApiService(MainActivity injectTarget4, ApiInterface apiService) {
    injectTarget4.apiService = apiService;
  }

  public static void setBasketRepository(MainActivity injectTarget6, UserSession basketRepository) {
    injectTarget6.basketRepository = basketRepository;
  }
}
