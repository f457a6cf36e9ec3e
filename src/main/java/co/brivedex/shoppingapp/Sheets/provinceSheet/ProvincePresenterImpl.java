/*
 * Loads the province list for a country. getStates runs on the io scheduler and its reply is
 * observed on the main thread. The BaseSubscriber hooks turn loading, content, failure and value
 * into ProvinceView calls. Subscriptions go into disposables, so the sheet can cancel them through
 * onStart.
 */
package co.brivedex.shoppingapp.Sheets.provinceSheet;

import android.util.Log;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceResponse;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

/**
 * Loads the provinces in the background and forwards the response or error to the view.
 */
public class ProvincePresenterImpl implements ProvincePresenter {

    private final ProvinceView view;
    private final ApiInterface apiInterface;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Calling setPresenter here ties view and presenter together as soon as the object exists.
     */
    public ProvincePresenterImpl(ProvinceView view, ApiInterface apiInterface) {
        this.view = view;
        this.apiInterface = apiInterface;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.view.setPresenter(this);
    }

    /**
     * clear disposes every tracked request but leaves the container usable for the next load.
     */
    @Override
    public void onStart() {
        disposables.clear();
    }

    @Override
    public void loadProvinces(int countryId) {
        apiInterface.getStates(countryId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProvinceResponse>() {
                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        // The error is only logged; the view gets a fixed server-error call, not
                        // the throwable.
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onBeforeEvent() {
                        view.showContent();
                    }

                    @Override
                    protected void onValue(ProvinceResponse response) {
                        // A success code other than 1 shows the server's message; concatenating
                        // with an empty string turns a null message into the text "null".
                        if (response.getSuccess() == 1) {
                            view.showProvinces(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    // Adding each Disposable here is what lets onStart cancel an in-flight
                    // request.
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
