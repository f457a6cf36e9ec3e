/*
 * Sends a city and state change to the server and reports the outcome to a ChangeCityView. The
 * constructor registers the presenter with its view. updateCity runs the service call on the io
 * scheduler and delivers results on the main thread. Each subscription is collected in one
 * container, so onStart can cancel requests that are still pending.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import android.util.Log;

import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ChangeCityPresenterImpl implements ChangeCityPresenter {
    private final ChangeCityView view;
    private final CityUpdateService service;
    /**
     * Holds each updateCity subscription; clear() disposes them but still lets the container
     * accept new ones.
     */
    private final CompositeDisposable disposables;


    public ChangeCityPresenterImpl(ChangeCityView view, CityUpdateService service) {
        this.view = view;
        this.service = service;
        this.disposables = new CompositeDisposable();
        // Hands this presenter to the view, so constructing it is enough to connect both sides.
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // Cancels any update still in flight; the container stays usable for later calls.
        disposables.clear();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void updateCity(int city_id, int state_id) {
        service.updateCityProfile(city_id, state_id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Profile>() {
                    @Override
                    protected void onBeforeEvent() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(Profile profile) {
                        // The message is shown and onCityUpdated runs only when success is 1;
                        // any other response is reported as a server error.
                        if (profile.getSuccess() == 1) {
                            view.showMessage("" + profile.getUser_message());
                            view.onCityUpdated();
                        } else {
                            view.showServerError();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Storing the disposable here is what lets onStart cancel this request.
                        disposables.add(disposable);
                    }
                });


    }
}
