/*
 * Runs the sheet's two requests, charging the wallet and fetching the bank list, by subscribing to
 * the data source on the io scheduler and delivering results on the Android main thread. Each
 * BaseSubscriber hook turns an outcome into a WalletChargeView call. Every subscription's
 * Disposable goes into one CompositeDisposable, and onStart clears it, cancelling whatever is
 * still in flight.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import android.util.Log;

import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.model.wallet.BankListResponse;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.model.wallet.WalletChargeRequest;

public class WalletChargePresenterImpl implements WalletChargePresenter {
    /**
     * Holds the Disposable of every request started here; clear() in onStart disposes them all and
     * leaves the container usable for later requests.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private final WalletChargeView view;
    private final WalletChargeDataSource repository;

    public WalletChargePresenterImpl(WalletChargeView view, WalletChargeDataSource repository) {
        this.view = view;
        this.repository = repository;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Hands this presenter to the view; the sheet's onResult stores it in its presenter field.
        this.view.onResult(this);
    }


    @Override
    public void payCharge(WalletChargeRequest walletChargeRequest) {
        // For a charge, setup switches the sheet to the loading state and onBeforeEvent back to
        // content; a failure shows the server error and logs the message.
        repository.submitCharge(walletChargeRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChargeResponse>() {
                    @Override
                    protected void onBeforeEvent() {
                        view.showContent();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(ChargeResponse response) {
                        // Only success == 1 counts as paid; any other value shows the server's
                        // user_message, and the "" + concatenation turns a null message into the
                        // text null.
                        if (response.getSuccess() == 1) {
                            view.onChargeSuccess(response);
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering the Disposable here is what lets onStart cancel this
                        // request.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onStart() {
        // Cancels every request added in onSubscribe; the sheet calls this when its view is
        // destroyed.
        disposables.clear();
    }

    @Override
    public void loadBankList() {
        // The bank list shows no loading state: setup and onBeforeEvent are empty, so only the
        // result or an error reaches the view.
        repository.getBankList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BankListResponse>() {
                    @Override
                    protected void onBeforeEvent() {
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                    }

                    @Override
                    protected void onValue(BankListResponse response) {
                        // Same success rule as the charge: 1 passes the list on, anything else
                        // shows the message.
                        if (response.getSuccess() == 1) {
                            view.onBankListReceived(response);
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onFinish() {
    }

}
