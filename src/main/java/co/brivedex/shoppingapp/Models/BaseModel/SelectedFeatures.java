/*
 * Holds one chosen feature as a title and value pair. Gson maps the pair to the JSON keys
 * feature_title and feature_value, and SelectedFeatures$$Parcelable copies the two strings.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedFeatures {

    @SerializedName("feature_title")
    @Expose
    private String feature_title;
    @SerializedName("feature_value")
    @Expose
    private String feature_value;
    private int id;

    /**
     * The value comes first and the title second. SelectedFeatures$$Parcelable.read relies on this
     * argument order.
     */
    public SelectedFeatures(String feature_value, String feature_title) {
        this.feature_value = feature_value;
        this.feature_title = feature_title;
    }

    public String getFeature_title() {
        return feature_title;
    }

    public String getFeature_value() {
        return feature_value;
    }

    public void setFeature_title(String feature_title) {
        this.feature_title = feature_title;
    }

    public void setFeature_value(String feature_value) {
        this.feature_value = feature_value;
    }
}
