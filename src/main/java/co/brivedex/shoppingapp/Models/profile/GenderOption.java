package co.brivedex.shoppingapp.Models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gender choice of the profile form. The spinner's ArrayAdapter shows toString(), so it
 * returns the title.
 */
public class GenderOption {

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

    /**
     * Returns null when the JSON had no title. Anything that shows or matches options by this
     * string changes if it changes.
     */
    @Override
    public String toString() {
        return title;
    }
}
