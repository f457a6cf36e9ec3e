/*
 * Holds a pair of comments as plain fields. Gson fills them from the JSON key named in each
 * SerializedName, and Comments$$Parcelable copies them into and out of a Parcel. No setter checks
 * or links one value to another. average_rate stands apart from the two comment texts and is not
 * computed from them here.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for a comment pair with a user side and a market side, each with its own text, time and
 * verified flag; each SerializedName string is the key it maps to.
 */
public class Comments {
    /**
     * average_rate is a double, so fractional rates are kept as received.
     */
    @SerializedName("average_rate")
    @Expose
    private double average_rate;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("market_comment")
    @Expose
    private String market_comment;
    @SerializedName("market_comment_time")
    @Expose
    private String market_comment_time;
    /**
     * The verified flags are ints, not booleans, so the JSON must carry numbers for them.
     */
    @SerializedName("market_comment_verified")
    @Expose
    private int market_comment_verified;
    @SerializedName("user_comment")
    @Expose
    private String user_comment;
    /**
     * Times are kept as the raw Strings from JSON, without any date parsing.
     */
    @SerializedName("user_comment_time")
    @Expose
    private String user_comment_time;
    @SerializedName("user_comment_verified")
    @Expose
    private int user_comment_verified;

    public double getAverage_rate() {
        return this.average_rate;
    }

    public int getId() {
        return this.id;
    }

    public String getMarket_comment() {
        return this.market_comment;
    }

    public String getMarket_comment_time() {
        return this.market_comment_time;
    }

    public int getMarket_comment_verified() {
        return this.market_comment_verified;
    }

    public String getUser_comment() {
        return this.user_comment;
    }

    public String getUser_comment_time() {
        return this.user_comment_time;
    }

    public int getUser_comment_verified() {
        return this.user_comment_verified;
    }

    /**
     * Setters store any value as given, so a range on the rate is not enforced here.
     */
    public void setAverage_rate(double average_rate) {
        this.average_rate = average_rate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarket_comment(String market_comment) {
        this.market_comment = market_comment;
    }

    public void setMarket_comment_time(String market_comment_time) {
        this.market_comment_time = market_comment_time;
    }

    public void setMarket_comment_verified(int market_comment_verified) {
        this.market_comment_verified = market_comment_verified;
    }

    public void setUser_comment(String user_comment) {
        this.user_comment = user_comment;
    }

    public void setUser_comment_time(String user_comment_time) {
        this.user_comment_time = user_comment_time;
    }

    public void setUser_comment_verified(int user_comment_verified) {
        this.user_comment_verified = user_comment_verified;
    }
}
