package co.brivedex.shoppingapp.Sheets.selectBank;

import android.util.Log;

import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.data.bank.BankListResponse;

/**
 * Loads the bank list on a background scheduler and delivers the results on another scheduler.
 */
public class SelectBankPresenterImpl implements SelectBankPresenter {

    private final SelectBankView view;
    private final BankListSource bankListSource;
    private final h.b.a0.b disposables;

    public SelectBankPresenterImpl(SelectBankView view, BankListSource bankListSource) {
        this.view = view;
        this.bankListSource = bankListSource;
        this.disposables = new h.b.a0.b();
        this.view.onResult(this);
    }

    @Override
    public void onStart() {
        // Disposes every tracked subscription; despite its name, onStart is used for teardown.
        disposables.d();
    }

    @Override
    public void loadBanks() {
        bankListSource.getBankList()
                .subscribeOn(h.b.h0.a.b())
                .observeOn(h.b.z.b.a.a())
                .subscribe(new BaseSubscriber<BankListResponse>() {
                    @Override
                    protected void onStart() {
                        // The start callback shows content and the finish callback shows loading.
                        // These run in reverse of the method names, so changing them changes what
                        // is visible after a load.
                        view.showContent();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(BankListResponse response) {
                        // Only a success value of 1 is passed on as data; any other value shows
                        // the server's user message. Appending "" turns a null message into the
                        // text "null".
                        if (response.getSuccess() == 1) {
                            view.onBankListResponse(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(h.b.a0.c_2 disposable) {
                        // Tracks each subscription so that onStart can dispose it later.
                        disposables.c(disposable);
                    }
                });
    }

    @Override
    public void onFinish() {
        // no-op
    }
}
