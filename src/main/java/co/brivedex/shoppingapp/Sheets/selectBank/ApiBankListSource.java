/*
 * Supplies the bank list by delegating to an API interface, through one process-wide instance. The
 * first getInstance call stores the interface it is given. Later calls return the same object, and
 * the interface they pass is not stored.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.model.wallet.BankListResponse;

import io.reactivex.Observable;

public class ApiBankListSource implements BankListSource {

    private static ApiBankListSource instance;
    private static ApiInterface apiInterface;

    private ApiBankListSource() {
    }

    public static ApiBankListSource getInstance(ApiInterface myApiServices) {
        if (instance == null) {
            apiInterface = myApiServices;
            instance = new ApiBankListSource();
        }
        return instance;
    }

    @Override
    public Observable<BankListResponse> getBankList() {
        return apiInterface.getBankList();
    }
}
