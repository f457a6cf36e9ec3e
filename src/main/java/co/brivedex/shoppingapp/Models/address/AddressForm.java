/*
 * Builds the request body for saving an address, mapping its fields to JSON keys such as
 * "postal_code", "city_id", "lat" and "lng". Both constructors set "_method" from
 * Constants.patchMethod, so every instance carries that value. The two static factories differ
 * only in whether an id is given; without one, addressId keeps Java's default of 0, and since it
 * is an exposed int, "id" is still serialized with that 0.
 */
package co.brivedex.shoppingapp.Models.address;

import co.brivedex.shoppingapp.constants.Constants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressForm {


    @Expose
    @SerializedName("id")
    private int addressId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("postal_code")
    private int postalCode;
    @Expose
    @SerializedName("city_id")
    private int cityId;
    @Expose
    @SerializedName("contact_number")
    private String contactNumber;
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lng")
    private double lng;
    /**
     * The caller never supplies this value; it is set in both constructors.
     */
    @Expose
    @SerializedName("_method")
    private String method;


    public AddressForm(int addressId, String title, String address, int postalCode, int cityId, String contactNumber, double lat, double lng) {
        this.addressId = addressId;
        this.title = title;
        this.address = address;
        this.postalCode = postalCode;
        this.cityId = cityId;
        this.contactNumber = contactNumber;
        this.lat = lat;
        this.lng = lng;
        this.method = Constants.patchMethod;
    }

    /**
     * Leaves addressId at 0 and otherwise fills the same fields as the constructor that takes an
     * id.
     */
    public AddressForm(String title, String address, int postalCode, int cityId, String contactNumber, double lat, double lng) {
        this.title = title;
        this.address = address;
        this.postalCode = postalCode;
        this.cityId = cityId;
        this.contactNumber = contactNumber;
        this.lat = lat;
        this.lng = lng;
        this.method = Constants.patchMethod;
    }


    public static AddressForm createWithId(int addressId, String title, String address, int postalCode, int cityId, String contactNumber, double lat, double lng) {
        return new AddressForm (addressId, title, address, postalCode, cityId, contactNumber, lat, lng);

    }

    /**
     * Produces the same patch method value as createWithId; only the id field differs.
     */
    public static AddressForm createWithoutId(String title, String address, int postalCode, int cityId, String contactNumber, double lat, double lng) {
         return  new AddressForm(title, address, postalCode, cityId, contactNumber, lat, lng);
    }
}
