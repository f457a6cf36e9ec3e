/*
 * Assigns each dependency PaymentActivity needs directly into its fields, with one static setter
 * per dependency. The activity instance must therefore exist before any setter is called.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class PaymentActivityInjector {
  public static void setDatabase(PaymentActivity activity, AppDatabase arg) {
    activity.database = arg;
  }

  public static void setRequestManager(PaymentActivity activity, RequestManager arg) {
    activity.requestManager = arg;
  }

  public static void setApiInterface(PaymentActivity activity, ApiInterface arg) {
    activity.apiService = arg;
  }

  /**
   * The session object is stored in the field currencyHelper, whatever the setter's name says.
   */
  public static void setPreferences(PaymentActivity activity, UserSession arg) {
    activity.currencyHelper = arg;
  }
}
