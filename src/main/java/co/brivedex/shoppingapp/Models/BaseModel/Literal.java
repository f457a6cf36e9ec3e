package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A server literal: a fixed value given as its id and its display title (payment type, order
 * status, delivery duration, contact title).
 */
public class Literal {

    /**
     * A primitive int, so a missing id reads as 0. That cannot be told apart from a literal whose
     * id really is 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
