/*
 * Gson model of a chat-send response. success and the two message fields come from BaseResponse,
 * and this class adds a results object holding the sent ChatMessage and an int is_sent.
 * SendChat$$Parcelable and SendChat$Results$$Parcelable copy both levels into a Parcel.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendChat extends BaseResponse {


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
     * The payload under the JSON key results. It is parceled as is_sent followed by the message,
     * and rebuilt through the no-argument constructor and both setters.
     */
    public static class Results {

        @SerializedName("message")
        @Expose
        private ChatMessage message;
        @SerializedName("is_sent")
        @Expose
        private int is_sent;

        public int getIs_sent() {
            return is_sent;
        }

        public ChatMessage getMessage() {
            return message;
        }

        public void setIs_sent(int is_sent) {
            this.is_sent = is_sent;
        }

        public void setMessage(ChatMessage message) {
            this.message = message;
        }
    }
}
