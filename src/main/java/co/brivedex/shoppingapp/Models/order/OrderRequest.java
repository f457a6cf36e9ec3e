/*
 * Gson request body for placing an order: the cart items as CachedItem, a user note, the market
 * and address ids, numeric type and pay type codes, and a delivery time string. All of these are
 * set once by the constructor and have no getters.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderRequest {
    @Expose
    @SerializedName("products")
    private List<CachedItem> products;
    @Expose
    @SerializedName("user_description")
    private String userDescription;
    @Expose
    @SerializedName("market_id")
    private int marketId;
    @Expose
    @SerializedName("address_id")
    private int addressId;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("pay_type")
    private int payType;
    @Expose
    @SerializedName("delivery_time")
    private String deliveryTime;

    public OrderRequest(List<CachedItem> products, String userDescription, int marketId, int addressId, int type, int payType, String deliveryTime) {
        // Keeps the caller's list reference, so any later change to that list shows up when the
        // request is serialized.
        this.products = products;
        this.userDescription = userDescription;
        this.marketId = marketId;
        this.addressId = addressId;
        this.type = type;
        this.payType = payType;
        // deliveryTime is kept as a string and sent unparsed.
        this.deliveryTime = deliveryTime;
    }
}
