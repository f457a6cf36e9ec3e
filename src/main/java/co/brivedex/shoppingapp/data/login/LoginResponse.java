package co.brivedex.shoppingapp.data.login;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of users/login/otp; its payload, under "data", holds the token of the signed-in user.
 */
public class LoginResponse extends BaseResponse {

    /**
     * Null when the response has no "data" key, so check it before reading the token.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Payload under "data"; token goes into the Authorization header of later requests.
     */
    public static class Data {

        /**
         * Maps the JSON key "token"; renaming the annotation breaks reading the signed-in token.
         */
        @SerializedName("token")
        @Expose
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
