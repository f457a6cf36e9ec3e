package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status part that every API response carries: success is 1 when the request was accepted and 0
 * when the server refused it, in which case user_message says why.
 */
public class BaseResponse {

    /**
     * A missing success key parses as 0, so an empty or unexpected body counts as refused.
     */
    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("developer_message")
    @Expose
    private String developer_message;

    /**
     * Null when the server sends no message, even on refusal.
     */
    @SerializedName("user_message")
    @Expose
    private String user_message;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getDeveloper_message() {
        return developer_message;
    }

    public void setDeveloper_message(String developer_message) {
        this.developer_message = developer_message;
    }

    public String getUser_message() {
        return user_message;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }
}
