package co.brivedex.shoppingapp.Sheets.walletCharge;

import co.brivedex.shoppingapp.model.wallet.BankListResponse;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.model.wallet.WalletChargeRequest;

import h.b.l_2;

/**
 * Source of the wallet network calls; each result is a reactive stream.
 */
public interface WalletChargeDataSource {

    l_2<ChargeResponse> submitCharge(WalletChargeRequest walletChargeRequest);

    l_2<BankListResponse> getBankList();
}
