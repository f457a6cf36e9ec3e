package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;

import h.b.l_2;

public class OrderDetailModelImpl implements OrderDetailModel
{
    @Override
    public l_2<OrderCreate> getOrderDetail(int orderId)
    {
        return apiInterface.getOrderDetail(orderId);
    }

    private static ApiInterface apiInterface;

    private static OrderDetailModelImpl instance;

    private OrderDetailModelImpl()
    {

    }

    public static OrderDetailModelImpl getInstance(ApiInterface apiInterface)
    {
        if (instance == null)
        {
            OrderDetailModelImpl.apiInterface = apiInterface;
            instance = new OrderDetailModelImpl();
        }

        return instance;

    }

    @Override
    public l_2<BaseResponse> rejectOrder(int orderId) {
        return apiInterface.rejectOrder(orderId);
    }
}
