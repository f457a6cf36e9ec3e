/*
 * Fills the database field of a ResponsePaymentActivity, which setupViews uses to clear the basket
 * after a successful payment.
 */
package co.brivedex.shoppingapp.features.activities.responsePayment;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;

public final class ResponsePaymentInjector {

    public static void injectDatabase(ResponsePaymentActivity target, AppDatabase appDatabase) {
        target.database = appDatabase;
    }
}
