/*
 * Holds three strings (market title, link and logo) that Gson fills from the matching JSON keys
 * and that CheckVersionAuthorizationAndroidLinksModel$$Parcelable writes and reads in that order.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVersionAuthorizationAndroidLinksModel {
    @Expose
    @SerializedName("market_title")
    private String market_title;
    @Expose
    @SerializedName("market_link")
    private String market_link;
    @Expose
    @SerializedName("market_logo")
    private String market_logo;

    /**
     * The parcel wrapper's read needs this no-argument constructor: it creates an empty instance
     * and then calls the three setters.
     */
    public CheckVersionAuthorizationAndroidLinksModel() {

    }

    public String getMarket_title() {
        return market_title;
    }

    public void setMarket_title(String market_title) {
        this.market_title = market_title;
    }

    public String getMarket_link() {
        return market_link;
    }

    public void setMarket_link(String market_link) {
        this.market_link = market_link;
    }

    public String getMarket_logo() {
        return market_logo;
    }

    public void setMarket_logo(String market_logo) {
        this.market_logo = market_logo;
    }
}
