/*
 * Loads the app menu from a MenuSource on the io scheduler and delivers the result to a MainView
 * on the Android main thread. A success value of 1 passes the response to view.addToBasket; any
 * other value shows its user message, and a stream failure shows the server error. Each
 * subscription's Disposable is collected in one CompositeDisposable.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import android.util.Log;

import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MainPresenterImpl implements MainPresenter {
    private final MainView view;
    private final MenuSource menuSource;
    private final CompositeDisposable disposables;

    public MainPresenterImpl(MainView view, MenuSource menuSource) {
        this.view = view;
        this.menuSource = menuSource;
        disposables = new CompositeDisposable();
        // Registering in the constructor hands the view this instance as soon as it is built.
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {}

    @Override
    public void loadMenu() {
        menuSource.loadAppMenu()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MenuResponse>() {
                    @Override
                    protected void onBeforeEvent() {}

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage() + "+3+3+3");
                    }

                    @Override
                    protected void setup() {}

                    @Override
                    protected void onValue(MenuResponse menuResponse) {
                        // Example: success 0 shows getUser_message; appending "" turns a null
                        // message into the text "null".
                        if (menuResponse.getSuccess() == 1) {
                            view.addToBasket(menuResponse);
                        } else {
                            view.showMessage(menuResponse.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscriptions are collected here so they can be disposed together
                        // through disposables.
                        disposables.add(d);

                    }
                });

    }

    @Override
    public void onFinish() {

    }
}
