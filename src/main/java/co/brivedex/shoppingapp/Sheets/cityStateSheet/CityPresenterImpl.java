/*
 * Runs one city request per load call. The ApiInterface observable is subscribed on the io
 * scheduler, its result is delivered on the Android main thread, and each outcome becomes a
 * CityView call. Every subscription is collected in disposables, so onStart can drop any pending
 * request at once.
 */
package co.brivedex.shoppingapp.Sheets.cityStateSheet;

import android.util.Log;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CityResponse;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.Observable;

/**
 * Loads cities in the background and forwards the response or error to the view.
 */
public class CityPresenterImpl implements CityPresenter {

    private final CityView view;
    private final ApiInterface apiInterface;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Registers itself with the view, so the view's presenter field is already set before the
     * caller assigns the returned object.
     */
    public CityPresenterImpl(CityView view, ApiInterface apiInterface) {
        this.view = view;
        this.apiInterface = apiInterface;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.view.setPresenter(this);
    }

    /**
     * clear disposes every collected subscription but keeps the container usable, so later loads
     * are still tracked.
     */
    @Override
    public void onStart() {
        disposables.clear();
    }

    @Override
    public void loadCities(int provinceId) {
        showCities(apiInterface.getCities(provinceId));
    }

    @Override
    public void loadCities() {
        showCities(apiInterface.getCities());
    }

    /**
     * Both load methods share this pipeline; they differ only in the source observable,
     * province-scoped or the no-argument list.
     */
    private void showCities(Observable<CityResponse> request) {
        request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CityResponse>() {
                    @Override
                    protected void setup() {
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
                    protected void onValue(CityResponse response) {
                        // Only a success value of 1 shows the list; any other value, such as 0,
                        // shows the server's user message instead.
                        if (response.getSuccess() == 1) {
                            view.showCities(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    // Adding each Disposable here is what lets onStart cancel a request that is
                    // still running.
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
