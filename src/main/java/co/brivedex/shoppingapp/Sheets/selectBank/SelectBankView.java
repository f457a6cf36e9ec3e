/*
 * Callbacks the bank presenter uses to drive the sheet: loading and content states, errors,
 * messages and the successful list. onResult comes from ResultCallback and is how the presenter
 * registers itself.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import co.brivedex.shoppingapp.subscriber.ResultCallback;
import co.brivedex.shoppingapp.model.wallet.BankListResponse;

public interface SelectBankView extends ResultCallback<SelectBankPresenter> {

    void showMessage(String message);

    void showServerError();

    void showContent();

    void showLoading();

    void onBankListResponse(BankListResponse BankListResponse);
}
