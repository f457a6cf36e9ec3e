/*
 * Describes the update block from JSON as two parts: a General object holding logo, change text
 * and title strings, and a CheckVersionAuthorizationAndroidModel. Gson maps each part through
 * @SerializedName. The getters and setters are what the Parcelable wrappers call to copy the data,
 * so any field added here needs matching write and read lines there.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVersionAuthorizationUpdateModel {
    @Expose
    @SerializedName("general")
    private General general;
    @Expose
    @SerializedName("android")
    private CheckVersionAuthorizationAndroidModel android;

    public General getGeneral() {
        return general;
    }

    public CheckVersionAuthorizationAndroidModel getAndroid() {
        return android;
    }

    public void setGeneral(General general) {
        this.general = general;
    }

    public void setAndroid(CheckVersionAuthorizationAndroidModel android) {
        this.android = android;
    }


    /**
     * Static so it can be built without an enclosing instance, as its Parcelable wrapper does with
     * new General(). All three strings stay null when their keys are absent from the JSON.
     */
    public static class General {
        @Expose
        @SerializedName("application_logo")
        private String application_logo;


        @Expose
        @SerializedName("latest_version_changes")
        private String latest_version_changes;


        @Expose
        @SerializedName("application_title")
        private String application_title;

        public String getApplication_logo() {
            return application_logo;
        }


        public String getLatest_version_changes() {
            return latest_version_changes;
        }

        public String getApplication_title() {
            return application_title;
        }

        public void setApplication_logo(String application_logo) {
            this.application_logo = application_logo;
        }


        public void setLatest_version_changes(String latest_version_changes) {
            this.latest_version_changes = latest_version_changes;
        }

        public void setApplication_title(String application_title) {
            this.application_title = application_title;
        }
    }

}
