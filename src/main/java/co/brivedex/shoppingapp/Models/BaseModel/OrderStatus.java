package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status of an order. color is a hex string for Color.parseColor and may be null or empty; type is
 * the literal the order screens compare with Constants.flagsMask.
 */
public class OrderStatus {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("color")
    @Expose
    private String color;

    /**
     * Parcelled through Literal$$Parcelable. A field added to this class must also be written and
     * read in OrderStatus$$Parcelable.
     */
    @SerializedName("type")
    @Expose
    private Literal type;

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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Literal getType() {
        return type;
    }

    public void setType(Literal type) {
        this.type = type;
    }
}
