package co.brivedex.shoppingapp.Models.BaseModel;

import f.b.c.x.a;
import f.b.c.x.c_2;

/**
 * Model for a comment pair with a user side and a market side, each with its own text, time and
 * verified flag; each c_2 string is the key it maps to.
 */
public class Comments {
    @c_2("average_rate")
    @a
    private double average_rate;
    @c_2("id")
    @a
    private int id;
    @c_2("market_comment")
    @a
    private String market_comment;
    @c_2("market_comment_time")
    @a
    private String market_comment_time;
    @c_2("market_comment_verified")
    @a
    private int market_comment_verified;
    @c_2("user_comment")
    @a
    private String user_comment;
    @c_2("user_comment_time")
    @a
    private String user_comment_time;
    @c_2("user_comment_verified")
    @a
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
