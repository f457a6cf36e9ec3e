package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.BankPayRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

import io.reactivex.Observable;

/**
 * Each call returns the Observable stream from the API layer unchanged. Scheduling and subscribing are
 * left to the caller.
 */
public interface PaymentDataSource {

  Observable<MenuResponse> getAppMenu();

  Observable<MarketResponse> getMarketInformation(int market_id);

  Observable<ChargeResponse> orderPayment(int id, BankPayRequest bankPayRequest);

  Observable<OrderCreate> sendOrder(OrderRequest orderRequest);

  /**
   * The implementation passes this int on as a customer id, despite the parameter name here.
   */
  Observable<Address> getAddressList(int market_id);
}
