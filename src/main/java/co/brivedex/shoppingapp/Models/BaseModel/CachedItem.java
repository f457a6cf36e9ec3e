package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One basket row: product id, count and chosen side features, as kept in the BasketItem table
 * and sent in the order's products list.
 */
public class CachedItem {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("count")
    @Expose
    private double count;
    @SerializedName("product_side_features")
    @Expose
    private List<SideFeatures> sideFeatures;

    /**
     * The list is stored as given, not copied, and may be null.
     */
    public CachedItem(int id, double count, List<SideFeatures> sideFeatures) {
        this.id = id;
        this.count = count;
        this.sideFeatures = sideFeatures;
    }

    public int getId() {
        return id;
    }

    /**
     * The same product id as getId().
     */
    public int getProductId() {
        return id;
    }

    public double getCount() {
        return count;
    }

    public List<SideFeatures> getSideFeatures() {
        return sideFeatures;
    }
}
