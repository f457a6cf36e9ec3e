package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OrderDetailPresenterImpl implements OrderDetailView
{
    private final OrderDetailPresenter view;
    private final OrderDetailModel model;
    private final h.b.a0.b disposables;

    public OrderDetailPresenterImpl(OrderDetailPresenter view, OrderDetailModel model)
    {
        this.view = view;
        this.model = model;
        disposables = new h.b.a0.b();
        this.view.onResult(this);

    }

    @Override
    public void onStart()
    {
        disposables.d();
    }

    @Override
    public void onFinish()
    {

    }

    @Override
    public void loadOrderDetail(int orderId) {

        model.getOrderDetail(orderId)
                .subscribeOn(h.b.h0.a.b())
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
                        if (response.getSuccess() == 1)
                        {
                            view.showOrderDetail(response);
                        } else
                        {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposables.c(d);
                    }
                });
    }

    @Override
    public void rejectOrder(int orderId) {

        model.rejectOrder(orderId)
                .subscribeOn(h.b.h0.a.b())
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
                            view.showRejectResult(response);
                        } else
                        {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposables.c(d);
                    }
                });
    }

}
