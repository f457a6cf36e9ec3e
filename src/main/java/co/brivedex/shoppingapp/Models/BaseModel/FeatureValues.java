package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One value of a product side feature and the count the user picked for it. There is no
 * hashCode or equals override, so the adapters tell values apart by instance.
 */
public class FeatureValues {

    @SerializedName("value")
    @Expose
    private String value;

    /**
     * A primitive int, so a value sent without a count starts at 0. The parcel wrapper writes it
     * after value, so both must change together.
     */
    @SerializedName("count")
    @Expose
    private int count;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
