/*
 * Gson model of one service, with an icon string, an int id, a title and a nested price object.
 * Gson maps these from the JSON keys icon, id, title and price_object. Service$$Parcelable
 * rebuilds it through the no-argument constructor and the setters in the order icon, price object,
 * id, title.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {

    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("price_object")
    @Expose
    private Price_object price_object;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public Price_object getPrice_object() {
        return price_object;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice_object(Price_object price_object) {
        this.price_object = price_object;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nested object under the JSON key price_object. It carries only an int sale_price, which
     * Service$Price_object$$Parcelable copies as a single int after its identity key.
     */
    public static class Price_object {
        @SerializedName("sale_price")
        @Expose
        private int sale_price;

        public int getSale_price() {
            return sale_price;
        }

        public void setSale_price(int sale_price) {
            this.sale_price = sale_price;
        }
    }
}
