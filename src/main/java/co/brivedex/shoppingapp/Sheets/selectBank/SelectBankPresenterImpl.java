/*
 * Fetches the bank list for a SelectBankView and routes the outcome back to it. The constructor
 * hands itself to the view through onResult, so the view holds this presenter as soon as it is
 * built. loadBanks runs the request on the io scheduler and delivers results on the Android main
 * thread. There the subscriber shows loading, switches to content, and then either passes a
 * successful response on or shows its user message. A failure shows a server error. Each
 * subscription's Disposable is kept in one CompositeDisposable, which onStart clears.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import android.util.Log;

import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.model.wallet.BankListResponse;

public class SelectBankPresenterImpl implements SelectBankPresenter {

    private final SelectBankView view;
    private final BankListSource bankListSource;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public SelectBankPresenterImpl(SelectBankView view, BankListSource bankListSource) {
        this.view = view;
        this.bankListSource = bankListSource;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.view.onResult(this);
    }

    @Override
    public void onStart() {
        // clear() disposes every stored subscription but leaves the container usable, so a later
        // loadBanks can subscribe again.
        disposables.clear();
    }

    @Override
    public void loadBanks() {
        bankListSource.getBankList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BankListResponse>() {
                    @Override
                    protected void setup() {
                        // Loading shows while the request runs; the answer shows the list.
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onBeforeEvent() {
                        view.showContent();
                    }

                    @Override
                    protected void onValue(BankListResponse response) {
                        // Only a success value of 1 counts as a usable list. With any other value
                        // the server's message is shown, and the + "" turns a null message into
                        // the text "null".
                        if (response.getSuccess() == 1) {
                            view.onBankListResponse(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    // Storing the Disposable is what lets onStart's clear() cancel a request still
                    // in flight when the sheet's view goes away.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void onFinish() {
        // no-op
    }
}
