/*
 * Request body pairing a message text with a boolean flag, which Gson writes as "message" and
 * "support"; both are set in the constructor and nothing here changes them afterwards.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportMessage {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("support")
    @Expose
    private boolean support;

    public SupportMessage(String message, boolean support) {
        this.message = message;
        this.support = support;
    }
}
