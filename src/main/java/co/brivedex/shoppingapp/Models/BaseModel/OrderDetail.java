/*
 * Holds one entry of an OrderList's order_detail list as Gson maps it from JSON. Count, prices,
 * tax, discount, points and rate are plain ints, and there is a nested Products reference.
 * OrderDetail$$Parcelable copies these same fields through the getters and setters.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keeps the implicit no-argument constructor, which OrderDetail$$Parcelable.read calls as new
 * OrderDetail() before filling fields through the setters.
 */
public class OrderDetail {

    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("discount_amount")
    @Expose
    private int discount_amount;

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("price")
    @Expose
    private int price;
    /**
     * product is the only reference field, so it is the only one that can be null after parsing.
     * The int fields stay 0 when their key is missing from the JSON.
     */
    @SerializedName("product")
    @Expose
    private Products product;
    @SerializedName("rate")
    @Expose
    private int rate;
    @SerializedName("received_points")
    @Expose
    private int received_points;
    @SerializedName("tax")
    @Expose
    private int tax;
    @SerializedName("tax_amount")
    @Expose
    private int tax_amount;

    /**
     * total_price is stored as received. Nothing here derives it from price, count, tax or
     * discount, so it can differ from any total computed from them.
     */
    @SerializedName("total_price")
    @Expose
    private int total_price;

    public int getCount() {
        return count;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public Products getProduct() {
        return product;
    }

    public int getRate() {
        return rate;
    }

    public int getReceived_points() {
        return received_points;
    }

    public int getTax() {
        return tax;
    }

    public int getTax_amount() {
        return tax_amount;
    }

    public int getTotal_price() {
        return total_price;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProduct(Products product) {
        this.product = product;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setReceived_points(int received_points) {
        this.received_points = received_points;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setTax_amount(int tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }
}
