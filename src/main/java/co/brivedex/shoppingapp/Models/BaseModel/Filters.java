/*
 * Holds one filter entry from JSON: a list of integer values plus type, mode and a checked flag,
 * each field bound by Gson to the JSON key of the same name.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import java.util.List;

public class Filters {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("values")
    private List<Integer> values;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("type")
    private String type;


    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("mode")
    private String mode;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("checked")
    private int checked;

    /**
     * checked starts at 1 for objects made through this constructor; setChecked is the only shown
     * way to change it afterwards.
     */
    public Filters(List<Integer> values, String type, String mode) {
        this.values = values;
        this.type = type;
        this.mode = mode;
        checked = 1;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Integer> getValues() {
        return values;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }
}
