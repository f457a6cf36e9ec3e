package co.brivedex.shoppingapp.data.invite;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of application/invite/friends: the user's invite code and the text to share with it.
 */
public class InviteResponse extends BaseResponse {

    /**
     * The field name must match the JSON key "results"; the value is null when the response lacks
     * that key.
     */
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * Payload under "results"; code may be null or empty.
     */
    public static class Results {

        /**
         * Maps the JSON key "code". Callers must handle null and "" before sharing it.
         */
        @SerializedName("code")
        @Expose
        private String code;

        /**
         * Maps the JSON key "message": the text shared together with the code.
         */
        @SerializedName("message")
        @Expose
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
