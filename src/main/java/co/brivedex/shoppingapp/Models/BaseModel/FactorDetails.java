/*
 * Holds an invoice summary as plain fields. Gson fills them from the JSON keys named in the
 * annotations, and FactorDetails$$Parcelable copies them into and out of a Parcel. No total here
 * is computed from another.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Invoice summary model; each SerializedName string is the key it maps to, independent of the Java name.
 */
public class FactorDetails {
    /**
     * This is a nested CurrencyUnit object that is deserialized along with the summary.
     */
    @SerializedName("currency_unit")
    @Expose
    private CurrencyUnit currency_unit;
    /**
     * discount_percent is an int, so a JSON value such as 12.5 fails to parse.
     */
    @SerializedName("discount_percent")
    @Expose
    private int discount_percent;
    /**
     * The payable price is kept as received and is not derived from total_price and
     * total_discount.
     */
    @SerializedName("payable_price")
    @Expose
    private double payable_price;
    /**
     * total_count is an int, unlike CartItem's count, which is a double.
     */
    @SerializedName("total_count")
    @Expose
    private int total_count;
    @SerializedName("total_discount")
    @Expose
    private double total_discount;
    @SerializedName("total_price")
    @Expose
    private double total_price;
    @SerializedName("total_received_points")
    @Expose
    private int total_received_points;

    public CurrencyUnit getCurrency_unit() {
        return this.currency_unit;
    }

    public int getDiscount_percent() {
        return this.discount_percent;
    }

    public double getPayable_price() {
        return this.payable_price;
    }

    public int getTotal_count() {
        return this.total_count;
    }

    public double getTotal_discount() {
        return this.total_discount;
    }

    public double getTotal_price() {
        return this.total_price;
    }

    public int getTotal_received_points() {
        return this.total_received_points;
    }

    public void setCurrency_unit(CurrencyUnit currencyUnit) {
        this.currency_unit = currencyUnit;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public void setPayable_price(double payable_price) {
        this.payable_price = payable_price;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setTotal_discount(double total_discount) {
        this.total_discount = total_discount;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public void setTotal_received_points(int total_received_points) {
        this.total_received_points = total_received_points;
    }
}
