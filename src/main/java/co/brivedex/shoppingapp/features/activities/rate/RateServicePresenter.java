/*
 * Rate screen actions: submit item rates for an order and fetch one order's details, plus the
 * RequestCallback lifecycle hooks.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import co.brivedex.shoppingapp.requests.rate.RateRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface RateServicePresenter extends RequestCallback {
    void setRate(int id, RateRequest body);

    void loadOrderDetail(int id);
}
