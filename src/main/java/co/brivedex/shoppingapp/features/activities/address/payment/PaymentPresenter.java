/*
 * Declares the five requests the payment screen can start. Through RequestCallback it also
 * inherits the onStart and onFinish hooks that the implementation overrides.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Models.order.BankPayRequest;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface PaymentPresenter extends RequestCallback {

  void createOrder(OrderRequest orderRequest);

  void loadAddressList(int market_id);

  void loadAppMenu();

  void loadMarketInformation(int market_id);

  void payOrder(int id, BankPayRequest bankPayRequest);

}
