/*
 * Plain holder that Gson fills from the address JSON through the SerializedName keys and that the
 * parcel wrapper copies field by field through these getters and setters; it has no logic, so
 * every rule on its values lives in the code that reads it.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved address of the user. delivery_cost is what delivery to it costs from the current market,
 * -1 when the address is outside the delivery range. selected is only a screen flag for the
 * checkout list and is not sent by the server.
 */
public class AddressBase {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("city")
    @Expose
    private CityBase city;

    @SerializedName("contact_number")
    @Expose
    private String contact_number;

    /**
     * lat and lng are doubles read straight from JSON, and the parcel wrapper writes them with
     * writeDouble, so they keep full precision between screens.
     */
    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    @SerializedName("delivery_cost")
    @Expose
    private int delivery_cost;

    /**
     * Kept as an int as the server sends it, not a boolean; the parcel wrapper writes it with
     * writeInt unchanged.
     */
    @SerializedName("is_default")
    @Expose
    private int is_default;

    /**
     * Has no Expose annotation, so a Gson built with excludeFieldsWithoutExposeAnnotation skips
     * it; when it is not set from JSON it keeps the boolean default of false, and the parcel
     * wrapper carries it as 1 or 0.
     */
    private boolean selected;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public CityBase getCity() {
        return city;
    }

    public void setCity(CityBase city) {
        this.city = city;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getDelivery_cost() {
        return delivery_cost;
    }

    public void setDelivery_cost(int delivery_cost) {
        this.delivery_cost = delivery_cost;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
