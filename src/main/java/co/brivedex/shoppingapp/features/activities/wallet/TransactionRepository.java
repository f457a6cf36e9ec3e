/*
 * Process-wide TransactionSource that forwards fetchTransactions to the ApiInterface stored by the
 * first getInstance call.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.model.wallet.TransactionResponse;

import io.reactivex.Observable;

public class TransactionRepository implements TransactionSource {
    private static TransactionRepository instance;
    private static ApiInterface apiInterface;

    private TransactionRepository() {

    }

    public static TransactionRepository getInstance(ApiInterface mapiInterface) {
        // The interface is stored on the first call only; later calls return the existing
        // instance, which keeps using the first interface even if another one is passed.
        if (instance == null) {
            apiInterface = mapiInterface;
            instance = new TransactionRepository();
        }

        return instance;
    }

    @Override
    public Observable<TransactionResponse> fetchTransactions() {
        // Returns the API Observable unchanged and leaves threading to the caller, as
        // WalletPresenterImpl does with subscribeOn and observeOn.
        return apiInterface.getTransactions();
    }
}
