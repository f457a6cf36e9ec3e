/*
 * Loads wallet transactions from a TransactionSource on an IO thread and delivers them to a
 * WalletView on the main thread. Each subscription goes into a CompositeDisposable so that onStart
 * can cancel all pending loads at once. The constructor registers the presenter with the view, so
 * the view's presenter reference points to this object as soon as it is built.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.model.wallet.TransactionResponse;

public class WalletPresenterImpl implements WalletPresenter {
    private final WalletView view;

    private final TransactionSource source;

    private final CompositeDisposable disposables;

    public WalletPresenterImpl(WalletView view, TransactionSource source) {
        this.view = view;
        this.source = source;
        disposables = new CompositeDisposable();
        // This runs after the fields are assigned, so the view can use the presenter right away.
        this.view.setPresenter(this);

    }

    @Override
    public void onStart() {
        // clear disposes every tracked subscription but leaves the container usable, so later
        // loadTransactions calls still work.
        disposables.clear();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void loadTransactions() {
        // Each call starts a new request without cancelling earlier ones, so several refreshes can
        // run at once and the last to finish sets the list.
        source.fetchTransactions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TransactionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription here is what lets onStart dispose it.
                        disposables.add(d);
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(TransactionResponse transactionResponse) {

                        // A success value of 1 shows the wallet, and any other value shows the
                        // server's user_message; concatenating with "" turns a null message into
                        // the text "null".
                        if (transactionResponse.getSuccess() == 1)
                            view.showWallet(transactionResponse);
                        else
                            view.showMessage("" + transactionResponse.getUser_message());

                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // The view shows a generic server-error message, and the throwable's
                        // message goes only to the debug log.
                        view.showError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onBeforeEvent() {
                        view.hideLoading();
                    }
                });
    }
}
