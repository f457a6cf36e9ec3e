package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of a product, product group or market; path is the full image URL.
 */
public class Images {

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * With no no-arg constructor, Gson creates instances without calling Images(String), so a
     * response without a path leaves it null.
     */
    @SerializedName("path")
    @Expose
    private String path;

    /**
     * Builds an image from a bare URL, as the fullscreen viewer does when it gets no list; id stays
     * 0.
     */
    public Images(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
