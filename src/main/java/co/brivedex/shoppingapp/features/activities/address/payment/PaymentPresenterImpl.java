/*
 * Runs the payment screen's five network requests and reports the results to PaymentView. Each
 * method takes an Observable from PaymentDataSource, runs it on the io scheduler, delivers it on
 * the Android main thread, and handles the outcome in a BaseSubscriber. A success code of 1 goes
 * to a view method, other codes show the server's user message, and failures log and hide loading.
 * Every subscription's Disposable joins one shared CompositeDisposable, which onStart clears.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.BankPayRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PaymentPresenterImpl implements PaymentPresenter {


  private final PaymentView view;
  private final PaymentDataSource dataSource;
  /**
   * Shared by all five requests. Calling clear in onStart disposes everything added here and
   * leaves the container usable for later requests.
   */
  private final CompositeDisposable disposables;

  /**
   * The fields are assigned before view.onResult(this), so a view that calls back into the
   * presenter right away finds the data source and disposables ready.
   */
  public PaymentPresenterImpl(PaymentView view, PaymentDataSource dataSource) {
    this.view = view;
    this.dataSource = dataSource;
    disposables = new CompositeDisposable();
    view.onResult(this);
  }


  /**
   * onStart calls clear() on the shared disposables, acting on every request already subscribed.
   */
  @Override
  public void onStart() {
    disposables.clear();
  }

  /**
   * Shows loading before the request and dismisses it when the request ends. On failure it hides
   * loading, logs the error and shows its message.
   */
  @Override
  public void createOrder(OrderRequest orderRequest) {

    Observable<OrderCreate> observable = dataSource.sendOrder(orderRequest);

    // subscribeOn(io) keeps the network call off the main thread; observeOn(mainThread) is needed
    // because every callback below touches the view.
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<OrderCreate>() {
          @Override
          protected void onBeforeEvent() {
            view.showLoading();
          }

          @Override
          protected void onFailure(Throwable throwable) {
            view.hideLoading();
            Log.d("onError", ": " + throwable.getMessage());
            // Concatenating with "" turns a null message into the text null instead of throwing.
            view.showMessage("" + throwable.getMessage());
          }

          @Override
          protected void setup() {
            // setup ends loading through dismissLoading, while the failure path uses hideLoading.
            // PaymentView declares both, so any view change has to keep each of them working.
            view.dismissLoading();
          }

          @Override
          protected void onValue(OrderCreate data) {
            // Only a success value of exactly 1 counts: 0 or any other number shows user_message
            // instead of calling onOrderCreated.
            if (data.getSuccess() == 1) view.onOrderCreated(data);
            else view.showMessage("" + data.getUser_message());
          }

          @Override
          public void onSubscribe(Disposable d) {
            // Adding the Disposable here is what lets onStart cancel this request.
            disposables.add(d);
          }

        });


  }

  @Override
  public void loadAddressList(int market_id) {
    // The market_id parameter is passed to getAddressList as given.
    Observable<Address> observable = dataSource.getAddressList(market_id);

    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<Address>() {
          @Override
          protected void onBeforeEvent() {
            view.showLoading();
          }

          @Override
          protected void onFailure(Throwable throwable) {
            // Unlike createOrder and payOrder, a failed load only hides loading and logs the
            // error, so the user sees no message.
            view.hideLoading();
            Log.d("onError", ": " + throwable.getMessage());
          }

          @Override
          protected void setup() {
            view.dismissLoading();
          }

          @Override
          protected void onValue(Address data) {
            // A success of 1 hands the whole Address response to showAddressList2; any other value
            // shows user_message instead.
            if (data.getSuccess() == 1){
              view.showAddressList2(data);
            }
            else
              view.showMessage(""+data.getUser_message());
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

        });
  }

  @Override
  public void loadAppMenu() {
    // Uses the same pipeline as createOrder; only the response type and the view method called on
    // success differ.
    Observable<MenuResponse> observable = dataSource.getAppMenu();

    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<MenuResponse>() {
          @Override
          protected void onBeforeEvent() {
            view.showLoading();
          }

          @Override
          protected void onFailure(Throwable throwable) {
            view.hideLoading();
            Log.d("onError", ": " + throwable.getMessage());
          }

          @Override
          protected void setup() {
            view.dismissLoading();
          }

          @Override
          protected void onValue(MenuResponse data) {
            if (data.getSuccess() == 1)
              view.showAppMenu(data);
            else
              view.showMessage("" + data.getUser_message());
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

        });
  }

  @Override
  public void loadMarketInformation(int market_id) {
    Observable<MarketResponse> observable = dataSource.getMarketInformation(market_id);

    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<MarketResponse>() {
          @Override
          protected void onBeforeEvent() {
            view.showLoading();
          }

          @Override
          protected void onFailure(Throwable throwable) {
            view.hideLoading();
            Log.d("onError", ": " + throwable.getMessage());
          }

          @Override
          protected void setup() {
            view.dismissLoading();
          }

          @Override
          protected void onValue(MarketResponse data) {
            // For example, a response with success 0 calls showMessage with its user_message, and
            // showMarketInformation is skipped.
            if (data.getSuccess() == 1)
              view.showMarketInformation(data);
            else
              view.showMessage("" + data.getUser_message());
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

        });

  }

  @Override
  public void payOrder(int id, BankPayRequest bankPayRequest) {

    // id and bankPayRequest go to orderPayment unchanged, and the ChargeResponse is handled like
    // the other responses.
    Observable<ChargeResponse> callCharge =
        dataSource.orderPayment(id, bankPayRequest);

    callCharge.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<ChargeResponse>() {
          @Override
          protected void onBeforeEvent() {
            view.showLoading();
          }

          @Override
          protected void onFailure(Throwable throwable) {
            view.hideLoading();
            Log.d("onError", ": " + throwable.getMessage());
            // As with order creation, a payment failure shows the exception message to the user as
            // well as logging it.
            view.showMessage("" + throwable.getMessage());
          }

          @Override
          protected void setup() {
            view.dismissLoading();
          }

          @Override
          protected void onValue(ChargeResponse data) {
            if (data.getSuccess() == 1)
              view.showOrderPayment(data);
            else
              view.showMessage("" + data.getUser_message());
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

        });
  }

  @Override
  public void onFinish() {

  }
}
