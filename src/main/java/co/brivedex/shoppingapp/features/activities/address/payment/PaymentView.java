/*
 * Callbacks that the payment presenter drives: three loading controls, a message display, and one
 * result method per request. Through ResultCallback the view also receives the presenter itself.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.subscriber.ResultCallback;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

public interface PaymentView extends ResultCallback<PaymentPresenter> {

  void showMessage(String msg);

  void hideLoading();

  void showLoading();

  /**
   * The presenter calls dismissLoading from each subscriber's setup hook and hideLoading from each
   * failure path.
   */
  void dismissLoading();

  void showAppMenu(MenuResponse menuResponse);

  void showMarketInformation(MarketResponse marketResponse);

  void showAddressList2(Address address);

  void onOrderCreated(OrderCreate orderCreate);

  void showOrderPayment(ChargeResponse chargeResponse);

}
