/*
 * A process-wide singleton that passes both order-detail calls to an ApiInterface and returns its
 * Observables unchanged.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;

import io.reactivex.Observable;

public class OrderDetailModelImpl implements OrderDetailModel
{
    @Override
    public Observable<OrderCreate> getOrderDetail(int orderId)
    {
        return apiInterface.getOrderDetail(orderId);
    }

    /**
     * This field is static, so every caller of the singleton shares it, and it is set only once.
     */
    private static ApiInterface apiInterface;

    private static OrderDetailModelImpl instance;

    private OrderDetailModelImpl()
    {

    }

    public static OrderDetailModelImpl getInstance(ApiInterface apiInterface)
    {
        // Only the first call stores its ApiInterface; later calls return the existing instance
        // and ignore their argument.
        if (instance == null)
        {
            OrderDetailModelImpl.apiInterface = apiInterface;
            instance = new OrderDetailModelImpl();
        }

        return instance;

    }

    @Override
    public Observable<BaseResponse> rejectOrder(int orderId) {
        return apiInterface.rejectOrder(orderId);
    }
}
