/*
 * Carries one price breakdown parsed from JSON by Gson, with each field bound to the JSON key of
 * the same name. Most amounts, including discount_percent, are kept as strings exactly as
 * received, so callers must parse them before doing arithmetic; only price_type and tax_percent
 * are ints. There is no constructor, so every field starts as null or 0 until Gson or a setter
 * fills it. The getters and setters do no checking or conversion.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

public class FullPrice {


    /**
     * A null here means the key was missing or null in the JSON, or a null was written into the
     * parcel.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("box_price")
    private String box_price;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("buy_price")
    private String buy_price;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("discount_amount")
    private String discount_amount;

    /**
     * Held as text even though tax_percent is an int, so the two percentages need different
     * handling by callers.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("discount_percent")
    private String discount_percent;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("packing_cost")
    private String packing_cost;

    /**
     * Defaults to 0 if the JSON has no price_type key; no value is checked or mapped to a meaning
     * here.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("price_type")
    private int price_type;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("sale_price")
    private String sale_price;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("sale_price_with_discount")
    private String sale_price_with_discount;

    /**
     * Together with sale_price and sale_price_with_discount this gives three sale figures; none is
     * computed from the others in this class.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("sale_price_with_tax_and_discount")
    private String sale_price_with_tax_and_discount;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("tax_amount")
    private String tax_amount;

    /**
     * Being an int, it cannot hold a fractional percentage, unlike the string discount_percent.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("tax_percent")
    private int tax_percent;


    public String getBox_price() {
        return box_price;
    }

    public void setBox_price(String box_price) {
        this.box_price = box_price;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(String discount_percent) {
        this.discount_percent = discount_percent;
    }

    public String getPacking_cost() {
        return packing_cost;
    }

    public void setPacking_cost(String packing_cost) {
        this.packing_cost = packing_cost;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getSale_price_with_discount() {
        return sale_price_with_discount;
    }

    public void setSale_price_with_discount(String sale_price_with_discount) {
        this.sale_price_with_discount = sale_price_with_discount;
    }

    public String getSale_price_with_tax_and_discount() {
        return sale_price_with_tax_and_discount;
    }

    public void setSale_price_with_tax_and_discount(String sale_price_with_tax_and_discount) {
        this.sale_price_with_tax_and_discount = sale_price_with_tax_and_discount;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public int getTax_percent() {
        return tax_percent;
    }

    public void setTax_percent(int tax_percent) {
        this.tax_percent = tax_percent;
    }
}
