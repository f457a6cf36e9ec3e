/*
 * Holds three values that Gson reads from "last_version", "android_app_links" and "mandatory": two
 * strings and a list of CheckVersionAuthorizationAndroidLinksModel, with getters and setters used
 * by its parcel wrapper.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckVersionAuthorizationAndroidModel {
    @Expose
    @SerializedName("last_version")
    private String last_version;

    /**
     * Stays null when the JSON has no android_app_links key; the parcel wrapper keeps that null
     * distinct from an empty list.
     */
    @Expose
    @SerializedName("android_app_links")
    private List<CheckVersionAuthorizationAndroidLinksModel> android_app_links;

    /**
     * Kept as a String, so any check on it has to compare text rather than read a boolean.
     */
    @Expose
    @SerializedName("mandatory")
    private String mandatory;

    /**
     * The parcel wrapper needs this constructor: it builds an empty instance and then calls the
     * setters.
     */
    public CheckVersionAuthorizationAndroidModel() {
    }

    public String getLast_version() {
        return last_version;
    }

    public void setLast_version(String last_version) {
        this.last_version = last_version;
    }

    public List<CheckVersionAuthorizationAndroidLinksModel> getAndroid_app_links() {
        return android_app_links;
    }

    public void setAndroid_app_links(List<CheckVersionAuthorizationAndroidLinksModel> android_app_links) {
        this.android_app_links = android_app_links;
    }

    public String getMandatory() {
        return mandatory;
    }

    public void setMandatory(String mandatory) {
        this.mandatory = mandatory;
    }
}
