/*
 * Holds one extra contact entry from JSON: a title as a Literal object plus description and value
 * strings, each bound by Gson to the key of the same name.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

public class MoreContact {


    /**
     * A nested object rather than a string, so it is parsed and parcelled through Literal's own
     * mapping.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("contact_title")
    private Literal contact_title;


    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("description")
    private String description;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("value")
    private String value;

    public Literal getContact_title() {
        return contact_title;
    }

    public void setContact_title(Literal contact_title) {
        this.contact_title = contact_title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
