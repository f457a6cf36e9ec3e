/*
 * Forwards both data-source calls to ApiInterface, kept in a process-wide singleton whose
 * ApiInterface is fixed by the first getInstance call.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.model.wallet.BankListResponse;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.model.wallet.WalletChargeRequest;

import io.reactivex.Observable;

public class WalletChargeRepository implements WalletChargeDataSource {
    private static ApiInterface apiInterface;
    private static WalletChargeRepository instance = null;

    private WalletChargeRepository() {
    }

    /**
     * The argument is stored only when the instance is first created; later calls return that
     * instance and ignore their argument.
     */
    public static WalletChargeRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            WalletChargeRepository.apiInterface = apiInterface;
            instance = new WalletChargeRepository();
        }
        return instance;
    }

    @Override
    public Observable<ChargeResponse> submitCharge(WalletChargeRequest walletChargeRequest) {
        // Returns the API Observable unchanged; threading is left to the subscriber.
        return apiInterface.setWalletChargeRequest(walletChargeRequest);
    }

    @Override
    public Observable<BankListResponse> getBankList() {
        return apiInterface.getBankList();
    }
}
