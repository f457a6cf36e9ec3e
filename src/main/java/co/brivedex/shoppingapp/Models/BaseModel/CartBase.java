/*
 * Holds one priced basket as Gson maps it from JSON, each field taking the value of the key in its
 * @SerializedName annotation. The getters and setters only store and return those fields, with no
 * checks, parsing or derived values, so any arithmetic on the amounts happens in the code that
 * reads them.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The basket as the server prices it for one market. The amounts payable, total_price and
 * total_discount come as strings and are parsed or formatted by the screens; total_tax is 0 when no
 * tax applies.
 */
public class CartBase {

    @SerializedName("market")
    @Expose
    private Markets market;

    /**
     * Null rather than empty when the key is absent. getItems returns this same list, so changes
     * made through it change the cart.
     */
    @SerializedName("items")
    @Expose
    private List<CartItem> items;

    /**
     * Kept as the raw server string; nothing here parses or checks it.
     */
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Nothing here checks that payable, total_price and total_discount agree, and a missing key
     * leaves null, so code that parses them must handle null.
     */
    @SerializedName("payable")
    @Expose
    private String payable;

    @SerializedName("total_price")
    @Expose
    private String total_price;

    @SerializedName("total_discount")
    @Expose
    private String total_discount;

    @SerializedName("total_tax")
    @Expose
    private int total_tax;

    /**
     * A missing key leaves 0, the same value as an explicit count of 0.
     */
    @SerializedName("total_count")
    @Expose
    private int total_count;

    public Markets getMarket() {
        return market;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public List<CartItem> getItems() {
        return items;
    }

    public void setItems(List<CartItem> items) {
        this.items = items;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPayable() {
        return payable;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public int getTotal_tax() {
        return total_tax;
    }

    public void setTotal_tax(int total_tax) {
        this.total_tax = total_tax;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
