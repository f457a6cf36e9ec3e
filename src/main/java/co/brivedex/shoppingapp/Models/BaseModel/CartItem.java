package co.brivedex.shoppingapp.Models.BaseModel;

import f.b.c.x.a;
import f.b.c.x.c_2;
import java.util.List;

/**
 * Model for one cart line; the string given to each c_2 annotation is the key it maps to, so
 * renaming a field in Java leaves its key unchanged.
 */
public class CartItem {
    @c_2("box_count")
    @a
    private int box_count;
    @c_2("count")
    @a
    private double count;
    @c_2("discount")
    @a
    private double discount;
    @c_2("discount_amount")
    @a
    private double discount_amount;
    @c_2("payable_price")
    @a
    private double payable_price;
    @c_2("product")
    @a
    private Products product;
    @c_2("product_side_features")
    @a
    private List<SideFeatures> product_side_features;
    @c_2("tax_amount")
    @a
    private double tax_amount;
    @c_2("total_price")
    @a
    private double total_price;

    public int getBox_count() {
        return this.box_count;
    }

    public double getCount() {
        // A double rather than an int, so fractional quantities survive, while box_count stays a
        // whole number.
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

    public void setTax_amount(double tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }
}
