/*
 * Runs the order-detail requests for a view. Each call subscribes to the model's Observable off
 * the main thread and delivers results on it. The outcome becomes view calls: the loading
 * indicator goes on, then off, and then the view shows either the order, the rejection result, the
 * server's message or a server error. Every subscription goes into one CompositeDisposable, so
 * onStart can cancel pending requests. The constructor hands itself to the view through onResult.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OrderDetailPresenterImpl implements OrderDetailPresenter
{
    private final OrderDetailView view;
    private final OrderDetailModel model;
    /**
     * Collects every active subscription; clear disposes them but leaves the container open for
     * new ones.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public OrderDetailPresenterImpl(OrderDetailView view, OrderDetailModel model)
    {
        this.view = view;
        this.model = model;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Called last, so the view receives a fully initialised presenter.
        this.view.onResult(this);

    }

    @Override
    public void onStart()
    {
        // Disposes requests still in flight so their callbacks no longer reach the view; later
        // requests can still be added because clear, unlike dispose, keeps the container usable.
        disposables.clear();
    }

    @Override
    public void onFinish()
    {

    }

    @Override
    public void loadOrderDetail(int orderId) {

        // Network work runs on the IO scheduler and the callbacks run on the Android main thread,
        // because every callback touches views.
        model.getOrderDetail(orderId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderCreate>()
                {
                    @Override
                    protected void onBeforeEvent()
                    {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable t)
                    {
                        view.showServerError();

                        Log.d("onError", ": " + t.getMessage());

                    }

                    @Override
                    protected void setup()
                    {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(OrderCreate response)
                    {
                        // Only a success flag of exactly 1 counts as success; any other value
                        // shows the server's user message.
                        if (response.getSuccess() == 1)
                        {
                            view.showOrderDetail(response);
                        } else
                        {
                            // Concatenating with an empty string turns a null message into the
                            // text null rather than throwing.
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // Registering the Disposable here is what lets onStart cancel this
                        // request.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void rejectOrder(int orderId) {

        // Uses the same threading and loading flow as loadOrderDetail; only the model call and the
        // success callback differ.
        model.rejectOrder(orderId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse>()
                {
                    @Override
                    protected void onBeforeEvent()
                    {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable t)
                    {
                        view.showServerError();

                        Log.d("onError", ": " + t.getMessage());

                    }

                    @Override
                    protected void setup()
                    {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(BaseResponse response)
                    {
                        if (response.getSuccess() == 1)
                        {
                            // On success the whole response is handed to showRejectResult.
                            view.showRejectResult(response);
                        } else
                        {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposables.add(d);
                    }
                });
    }

}
