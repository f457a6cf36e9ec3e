/*
 * Presenter contract for the bank sheet: the RequestCallback hooks plus a call that starts the
 * bank load.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface SelectBankPresenter extends RequestCallback {
    void loadBanks();
}
