/*
 * Declares the two network operations the wallet-charge screen needs, each returning an RxJava
 * Observable that the presenter subscribes to.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import co.brivedex.shoppingapp.model.wallet.BankListResponse;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.model.wallet.WalletChargeRequest;

import io.reactivex.Observable;

public interface WalletChargeDataSource {

    Observable<ChargeResponse> submitCharge(WalletChargeRequest walletChargeRequest);

    Observable<BankListResponse> getBankList();
}
