/*
 * Drives an order list screen: each public call subscribes to one repository request on the io
 * scheduler, delivers the reply on the Android main thread and turns it into view calls. Two of
 * the requests use the refresh indicator and one uses the load-more indicator. Any reply whose
 * success flag is not 1 only shows its user message. All subscriptions share one
 * CompositeDisposable, which onStart disposes, and the constructor hands the presenter to the view
 * through onResult.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.shoppingapp.Models.BaseModel.Statuses;
import co.brivedex.shoppingapp.Models.order.FilterRequest;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderListPresenterImpl implements OrderListPresenter {

    /**
     * Holds the subscriptions of all three requests so that onStart can cancel them together. Once
     * it is disposed, RxJava disposes anything added later at once, so a request started after
     * onStart ends as soon as it subscribes.
     */
    private final CompositeDisposable disposables;
    private final OrderListView view;
    private final OrderListModel repository;

    public OrderListPresenterImpl(OrderListView view, OrderListModel repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Registers this presenter with the view, so the view must be able to accept it while the
        // presenter is still being constructed.
        view.onResult(this);
    }

    // Disposes all pending requests.
    @Override
    public void onStart() {
        disposables.dispose();
    }

    @Override
    public void loadMoreOrders(FilterRequest body) {

        // Fetches another batch through getOrderListMore and passes it to showMoreOrders rather
        // than showOrders, using the load-more indicator instead of the refresh one.
        repository.getOrderListMore(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderBase>() {
                    @Override
                    protected void onBeforeEvent() {
                        view.hideLoadingMore();

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void setup() {
                        view.showLoadingMore();

                    }

                    @Override
                    protected void onValue(OrderBase body) {
                        // Only a success flag of 1 means the body carries orders; any other value,
                        // such as 0, shows the server's user message instead. The empty-string
                        // prefix turns the message into a String, so a null message is shown as
                        // the text null.
                        if (body.getSuccess() == 1) {
                            view.showMoreOrders(body);
                        } else {
                            view.showMessage("" + body.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets onStart cancel it.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void filterOrders(FilterRequest body) {
        // Requests the list for the given filter and passes a successful reply to showOrders,
        // using the refresh indicator.
        repository.getOrderList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderBase>() {
                    @Override
                    protected void onBeforeEvent() {
                        view.hideRefresh();

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void setup() {
                        view.showRefresh();

                    }

                    @Override
                    protected void onValue(OrderBase body) {
                        if (body.getSuccess() == 1) {
                            view.showOrders(body);
                        } else {
                            view.showMessage("" + body.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadOrders() {
        // Requests statuses, not orders, and passes a successful reply to showStatuses.
        repository.getStatuses().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Statuses>() {
                    @Override
                    protected void onBeforeEvent() {
                        view.hideRefresh();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showRefresh();
                    }

                    @Override
                    protected void onValue(Statuses body) {
                        if (body.getSuccess() == 1) {
                            view.showStatuses(body);
                        } else {
                            view.showMessage("" + body.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Does nothing; only onStart releases subscriptions.
     */
    @Override
    public void onFinish() {

    }
}
