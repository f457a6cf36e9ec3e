/*
 * Data source contract for the rate screen: submit rates for an order id and fetch that order's
 * details, both as Observables.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.requests.rate.RateRequest;

import io.reactivex.Observable;

public interface RateServiceRepository {
    Observable<BaseResponse> setRate(int id, RateRequest body);
    Observable<OrderCreate> getOrderDetail(int id);
}
