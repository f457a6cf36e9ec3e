/*
 * Fetches a market's details through a MarketInfoSource and reports the outcome to an AboutUsView.
 * The constructor creates the subscription container and hands itself to the view through
 * onResult. loadMarketInfo runs the request on the io scheduler and delivers the results on the
 * Android main thread. There, the subscriber's hooks call the view's loading, error, message and
 * info methods. Each subscription is added to compositeDisposable, and onStart disposes all of
 * them.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AboutUsPresenterImpl implements AboutUsPresenter {

    private final MarketInfoSource marketInfoSource;
    private final AboutUsView view;
    /**
     * Collects each request's Disposable from onSubscribe. Calling clear() disposes them, which
     * ends any request still running, and the container can still accept new ones afterwards.
     */
    private final CompositeDisposable compositeDisposable;

    public AboutUsPresenterImpl(AboutUsView view, MarketInfoSource marketInfoSource) {
        this.view = view;
        this.marketInfoSource = marketInfoSource;
        compositeDisposable = new CompositeDisposable();
        // Called last, after every field is set, so anything the view does with the presenter
        // inside onResult sees a complete object.
        this.view.onResult(this);
    }

    // Drops the subscriptions collected so far.
    @Override
    public void onStart() {
        compositeDisposable.clear();
    }

    /**
     * Does nothing; only onStart acts on the subscriptions.
     */
    @Override
    public void onFinish() {

    }


    @Override
    public void loadMarketInfo(int marketid) {
        // Each call starts a new request. Earlier requests are not cancelled here, only by
        // onStart.
        marketInfoSource.getMarketInfo(marketid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseSubscriber<MarketResponse>() {

                            @Override
                            protected void onBeforeEvent() {
                                // Shows the loading state. The matching hideLoading call is in
                                // setup, not in onFailure.
                                view.showLoading();

                            }

                            @Override
                            protected void onFailure(Throwable throwable) {
                                // Shows the error state and logs the message under the tag
                                // onError. The loading indicator is not hidden in this hook.
                                view.showError();
                                Log.d("onError", ": " + throwable.getMessage());

                            }

                            @Override
                            protected void setup() {
                                view.hideLoading();

                            }

                            @Override
                            protected void onValue(MarketResponse marketResponse) {

                                // Only success equal to 1 shows the market info. Any other value,
                                // such as 0, shows the response's user message instead.
                                if (marketResponse.getSuccess() == 1) {
                                    view.showMarketInfo(marketResponse);


                                } else {
                                    // Concatenating with "" turns a null user message into the
                                    // text "null" rather than passing null to the view.
                                    view.showMessage("" + marketResponse.getUser_message());


                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                                // Storing the Disposable here is what lets onStart cancel this
                                // request; without it the request could not be stopped from the
                                // presenter.
                                compositeDisposable.add(d);

                            }
                        }
                );
    }


}
