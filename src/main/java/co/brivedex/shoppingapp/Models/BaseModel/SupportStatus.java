/*
 * Request body holding only the "support" flag, set once in the constructor and written by Gson as
 * a JSON boolean.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportStatus {

    @SerializedName("support")
    @Expose
    private boolean support;

    public SupportStatus(boolean support) {
        this.support = support;
    }
}
