package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.BankPayRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.data.charge.ChargeResponse;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

import h.b.l_2;

/**
 * Each call returns the l_2 stream from the API layer unchanged. Scheduling and subscribing are
 * left to the caller.
 */
public interface PaymentDataSource {

  l_2<MenuResponse> getAppMenu();

  l_2<MarketResponse> getMarketInformation(int market_id);

  l_2<ChargeResponse> orderPayment(int id, BankPayRequest bankPayRequest);

  l_2<OrderCreate> sendOrder(OrderRequest orderRequest);

  /**
   * The implementation passes this int on as a customer id, despite the parameter name here.
   */
  l_2<Address> getAddressList(int market_id);
}
