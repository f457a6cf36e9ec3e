/*
 * Callbacks the wallet presenter uses to drive the screen: turning the loading indicator on or
 * off, the parsed response, a server message, or a generic error. setPresenter comes from
 * ResultCallback.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import co.brivedex.shoppingapp.subscriber.ResultCallback;
import co.brivedex.shoppingapp.model.wallet.TransactionResponse;

public interface WalletView extends ResultCallback<WalletPresenter> {

    void showWallet(TransactionResponse transactionResponse);

    void showMessage(String msg);

    void showError();

    void hideLoading();

    void showLoading();

}
