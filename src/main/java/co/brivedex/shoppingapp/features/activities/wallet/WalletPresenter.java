/*
 * Presenter contract for the wallet screen: loadTransactions, plus onStart and onFinish inherited
 * from RequestCallback.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface WalletPresenter extends RequestCallback {

    void loadTransactions();
}
