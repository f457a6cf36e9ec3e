/*
 * Forwards every PaymentDataSource call unchanged to one ApiInterface held in a static field, and
 * hands out a single shared instance.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.BankPayRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.model.wallet.ChargeResponse;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

import io.reactivex.Observable;

public class PaymentDataSourceImpl implements PaymentDataSource {

  /**
   * Static, so it is shared by the single instance and is set only on the first getInstance call.
   */
  private static ApiInterface apiInterface;
  private static PaymentDataSourceImpl instance;

  private PaymentDataSourceImpl() {
  }

  /**
   * Creates the instance on the first call and stores that call's apiInterface. Later calls return
   * the same instance and ignore their argument, so passing a different ApiInterface afterwards
   * has no effect.
   */
  public static PaymentDataSourceImpl getInstance(ApiInterface apiInterface) {
    if (instance == null) {
      PaymentDataSourceImpl.apiInterface = apiInterface;
      instance = new PaymentDataSourceImpl();
    }
    return instance;
  }

  @Override
  public Observable<MenuResponse> getAppMenu() {
    return apiInterface.getAppMenu();
  }

  @Override
  public Observable<MarketResponse> getMarketInformation(int market_id) {
    return apiInterface.getMarketInformation(market_id);
  }

  @Override
  public Observable<ChargeResponse> orderPayment(int id, BankPayRequest bankPayRequest) {
    return apiInterface.orderPayment(id, bankPayRequest);
  }

  @Override
  public Observable<OrderCreate> sendOrder(OrderRequest orderRequest) {
    return apiInterface.sendOrder(orderRequest);
  }

  /**
   * The argument is passed through as given to apiInterface.getAddressList.
   */
  @Override
  public Observable<Address> getAddressList(int customer_id) {
    return apiInterface.getAddressList(customer_id);
  }
}
