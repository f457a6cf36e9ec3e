/*
 * Callbacks the presenter drives on the sheet; onResult, inherited from ResultCallback, receives
 * the presenter when it is constructed.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import co.brivedex.shoppingapp.subscriber.ResultCallback;
import co.brivedex.shoppingapp.model.wallet.BankListResponse;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;

public interface WalletChargeView extends ResultCallback<WalletChargePresenter> {
    void showMessage(String message);
    void showServerError();
    void showContent();
    void showLoading();
    void onBankListReceived(BankListResponse response);
    void onChargeSuccess(ChargeResponse response);
}
