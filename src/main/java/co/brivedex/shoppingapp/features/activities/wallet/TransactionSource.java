/*
 * Contract for fetching wallet transactions, which lets WalletPresenterImpl take
 * TransactionRepository or any other implementation.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import co.brivedex.shoppingapp.model.wallet.TransactionResponse;

import io.reactivex.Observable;

public interface TransactionSource {

    Observable<TransactionResponse> fetchTransactions();
}
