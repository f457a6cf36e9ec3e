package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderCreate;

import h.b.l_2;

public interface OrderDetailModel {
    l_2<OrderCreate> getOrderDetail(int orderId);

    l_2<BaseResponse> rejectOrder(int orderId);
}
