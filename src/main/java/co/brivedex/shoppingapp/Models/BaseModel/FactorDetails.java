package co.brivedex.shoppingapp.Models.BaseModel;

import f.b.c.x.a;
import f.b.c.x.c_2;

/**
 * Invoice summary model; each c_2 string is the key it maps to, independent of the Java name.
 */
public class FactorDetails {
    @c_2("currency_unit")
    @a
    private CurrencyUnit currency_unit;
    @c_2("discount_percent")
    @a
    private int discount_percent;
    @c_2("payable_price")
    @a
    private double payable_price;
    @c_2("total_count")
    @a
    private int total_count;
    @c_2("total_discount")
    @a
    private double total_discount;
    @c_2("total_price")
    @a
    private double total_price;
    @c_2("total_received_points")
    @a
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
