/*
 * Runs the rate screen's two network requests. Each subscribes to the repository on the io
 * scheduler, observes on the main thread, shows the loading layout in setup and shows the content
 * layout in onBeforeEvent. A reply with a success flag of 1 goes to showOrderDetail or
 * onRateSubmitted, any other flag shows the server's user message, and errors show a server error.
 * All subscriptions go into one CompositeDisposable, which onStart disposes.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.requests.rate.RateRequest;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RateServicePresenterImpl implements RateServicePresenter {

    /**
     * Once onStart has disposed it, RxJava disposes any subscription added afterwards right away,
     * so requests made after that call end as soon as they subscribe.
     */
    private final CompositeDisposable disposables;
    private final RateServiceView view;
    private final RateServiceRepository repository;

    public RateServicePresenterImpl(RateServiceView view, RateServiceRepository repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Hands this presenter to the view while the presenter is still being constructed.
        view.onResult(this);
    }

    @Override
    public void loadOrderDetail(int id) {
        // Fetches the order to show when none came with the intent.
        repository.getOrderDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderCreate>() {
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
                    protected void onValue(OrderCreate body) {
                        // Only a success flag of 1 carries order data; any other value, such as 0,
                        // shows the user message instead.
                        if (body.getSuccess() == 1) {
                            view.showOrderDetail(body);
                        } else {
                            view.showMessage("" + body.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here lets onStart cancel the request.
                        disposables.add(d);
                    }
                });
    }

    // Disposes all pending requests.
    @Override
    public void onStart() {
        disposables.dispose();
    }


    @Override
    public void onFinish() {

    }

    @Override
    public void setRate(int id, RateRequest body) {
        // Submits the rates for order id; on success the view shows the reply and leaves the
        // screen.
        repository.setRate(id, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse>() {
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
                    protected void onValue(BaseResponse body) {
                        if (body.getSuccess() == 1) {
                            view.onRateSubmitted(body);
                        } else {
                            // A rejected submission keeps the user on the screen and shows the
                            // server's message.
                            view.showMessage("" + body.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
