/*
 * Runs basket requests for a BasketView: each request subscribes to the data source on the RxJava
 * io scheduler and delivers results on the Android main thread. A response with success 1 goes to
 * onCartLoaded, any other success value goes to showMessage with the server's user message, and an
 * error goes to showServerError. Every subscription is collected in one CompositeDisposable, which
 * onStart clears.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.Cart;
import co.brivedex.shoppingapp.Models.product.CartRequest;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class BasketPresenter implements BasketPresenterContract {
    private final BasketView view;
    private final BasketDataSource repository;
    private final CompositeDisposable disposables;

    /**
     * Registers itself on the view, so creating the presenter is enough to wire it to the
     * fragment.
     */
    public BasketPresenter(BasketView view, BasketDataSource repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // Clearing the composite disposes every in-flight request, so no result from those
        // requests reaches the view afterwards.
        disposables.clear();
    }

    @Override
    public void onFinish() {

    }


    @Override
    public void requestBasket(CartRequest cartRequest) {
        // Each call starts an independent request and earlier ones are not cancelled, so two quick
        // calls can deliver two responses in completion order.
        repository.loadBasket(cartRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Cart>() {

                    @Override
                    protected void onBeforeEvent() {

                        view.showContent();
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        view.showServerError();
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void setup() {

                        view.showLoading();
                    }

                    @Override
                    protected void onValue(Cart value) {

                        // Only a success value of exactly 1 counts as a loaded cart. For any other
                        // value, the fragment's showMessage also clears the local basket.
                        if (value.getSuccess() == 1)
                            view.onCartLoaded(value);
                        else
                            view.showMessage("" + value.getUser_message());

                    }

                    // Adding the disposable here is what lets onStart cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }
}
