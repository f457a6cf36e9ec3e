/*
 * Fills the two WalletActivity fields used after injection: the API interface that
 * initDependencies passes to TransactionRepository, and the session that supplies settings and
 * currency.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

public final class WalletInjector {

    public static void injectApiInterface(WalletActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void injectSession(WalletActivity target, UserSession userSession) {
        target.session = userSession;
    }
}
