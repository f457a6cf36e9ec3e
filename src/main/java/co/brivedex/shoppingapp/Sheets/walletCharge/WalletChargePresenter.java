/*
 * Actions the sheet asks of its presenter; onStart and onFinish come from RequestCallback.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import co.brivedex.shoppingapp.subscriber.RequestCallback;
import co.brivedex.shoppingapp.model.wallet.WalletChargeRequest;

public interface WalletChargePresenter extends RequestCallback {
    void payCharge(WalletChargeRequest walletChargeRequest);

    void loadBankList();
}
