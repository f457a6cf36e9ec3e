/*
 * Gson model for one side feature: a title and a list of FeatureValues under the JSON keys
 * feature_title and feature_values. SideFeatures$$Parcelable builds it through the two-argument
 * constructor. The list it passes is null when the parcel held a negative length.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SideFeatures {

    @SerializedName("feature_title")
    @Expose
    private String feature_title;
    @SerializedName("feature_values")
    @Expose
    private List<FeatureValues> feature_values;

    /**
     * The title comes first and the list second. The parcel reader passes them in this order.
     */
    public SideFeatures(String feature_title, List<FeatureValues> feature_values) {
        this.feature_title = feature_title;
        this.feature_values = feature_values;
    }

    public String getFeature_title() {
        return feature_title;
    }

    public List<FeatureValues> getFeature_values() {
        return feature_values;
    }

    public void setFeature_title(String feature_title) {
        this.feature_title = feature_title;
    }

    /**
     * setFeature_value and setFeature_values both replace the same list field.
     */
    public void setFeature_value(List<FeatureValues> feature_values) {
        this.feature_values = feature_values;
    }

    public void setFeature_values(List<FeatureValues> feature_values) {
        this.feature_values = feature_values;
    }
}
