/*
 * Holds one inbox message as Gson maps it from JSON, each String field taken from the key in its
 * @SerializedName annotation. The getters and setters store and return those strings unchanged,
 * with no HTML or date handling here.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One inbox message. brief is the HTML shown in the list, description the HTML shown in the detail
 * sheet; image may be null.
 */
public class Notifications {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("brief")
    @Expose
    private String brief;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Kept as the raw server string; nothing here parses it or checks its format, and a missing
     * key leaves null.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
