package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city as the location endpoints return it. Picks from the city sheets travel on the app bus
 * as this type, and it is parcelled as an argument of ChangeCitySheet.
 */
public class CityBase {

    /**
     * A primitive int, so a city without an id reads as 0. Any field changed here must change in
     * CityBase$$Parcelable's write and read too.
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
