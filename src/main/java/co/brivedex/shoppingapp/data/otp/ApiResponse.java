package co.brivedex.shoppingapp.data.otp;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of users/send/otp. Unlike most responses its payload is under "data".
 */
public class ApiResponse extends BaseResponse {

    /**
     * The payload is read from "data", not "results". It is null when the key is missing.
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
     * Payload under "data"; flags is 1 when the number has no account yet, so the user will
     * register after the code.
     */
    public static class Data {

        /**
         * A missing flags key parses as 0.
         */
        @SerializedName("flags")
        @Expose
        private int flags;

        public int getFlags() {
            return flags;
        }

        public void setFlags(int flags) {
            this.flags = flags;
        }
    }
}
