/*
 * Forwards the rate screen's two repository calls to the shared ApiInterface, through one lazily
 * created instance.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.requests.rate.RateRequest;

import io.reactivex.Observable;

public class RateServiceRemoteDataSource implements RateServiceRepository {

    /**
     * Static and assigned only on the first getInstance call, so later calls keep the first
     * ApiInterface and ignore their argument.
     */
    private static ApiInterface apiInterface;
    private static RateServiceRemoteDataSource instance = null;

    private RateServiceRemoteDataSource() {
    }

    public static RateServiceRemoteDataSource getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            RateServiceRemoteDataSource.apiInterface = apiInterface;
            instance = new RateServiceRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<OrderCreate> getOrderDetail(int id) {
        return apiInterface.getOrderDetail(id);
    }

    @Override
    public Observable<BaseResponse> setRate(int id, RateRequest body) {
        // Passes the order id and the rate body to the API unchanged.
        return apiInterface.setRate(id, body);
    }
}
