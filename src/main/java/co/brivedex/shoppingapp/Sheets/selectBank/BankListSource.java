/*
 * The interface the bank presenter reads the bank list through, as an Observable of the response.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import co.brivedex.shoppingapp.model.wallet.BankListResponse;

import io.reactivex.Observable;

public interface BankListSource {
    Observable<BankListResponse> getBankList();
}
