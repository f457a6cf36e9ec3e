/*
 * Holds one cart line as plain fields that Gson reads from and writes to JSON, and that
 * CartItem$$Parcelable copies into and out of a Parcel. Only getters and setters touch the fields.
 * Nothing here checks the values or works one out from another, so the price, discount and tax
 * figures must already agree when they are set.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Model for one cart line; the string given to each SerializedName annotation is the key it maps to, so
 * renaming a field in Java leaves its key unchanged.
 */
public class CartItem {
    @SerializedName("box_count")
    @Expose
    private int box_count;
    /**
     * count is a double while box_count is an int. A fractional count parses fine, but a JSON
     * value such as 1.5 for box_count fails to parse.
     */
    @SerializedName("count")
    @Expose
    private double count;
    @SerializedName("discount")
    @Expose
    private double discount;
    @SerializedName("discount_amount")
    @Expose
    private double discount_amount;
    @SerializedName("payable_price")
    @Expose
    private double payable_price;
    @SerializedName("product")
    @Expose
    private Products product;
    /**
     * This stays null when the JSON has no such key, and the parcel code keeps null apart from an
     * empty list.
     */
    @SerializedName("product_side_features")
    @Expose
    private List<SideFeatures> product_side_features;
    @SerializedName("tax_amount")
    @Expose
    private double tax_amount;
    @SerializedName("total_price")
    @Expose
    private double total_price;

    public int getBox_count() {
        return this.box_count;
    }

    public double getCount() {
        return this.count;
    }

    public double getDiscount() {
        return this.discount;
    }

    public double getDiscount_amount() {
        return this.discount_amount;
    }

    public double getPayable_price() {
        return this.payable_price;
    }

    public Products getProduct() {
        return this.product;
    }

    public List<SideFeatures> getProduct_side_features() {
        return this.product_side_features;
    }

    public double getTax_amount() {
        return this.tax_amount;
    }

    public double getTotal_price() {
        return this.total_price;
    }

    public void setBox_count(int box_count) {
        this.box_count = box_count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setPayable_price(double payable_price) {
        this.payable_price = payable_price;
    }

    public void setProduct(Products products) {
        this.product = products;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getProduct_side_features.
     */
    public void setProduct_side_features(List<SideFeatures> product_side_features) {
        this.product_side_features = product_side_features;
    }

    public void setTax_amount(double tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }
}
