package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of chat/get/messages: the support conversation, newest message first.
 */
public class Chat extends BaseResponse {

    /**
     * Null when the response has no results key, so check it before calling getMessages().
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
     * Payload under "results"; messages is null when the key is missing.
     */
    public static class Results {

        @SerializedName("messages")
        @Expose
        private List<ChatMessage> messages;

        /**
         * Returns the list itself, in the order the server sent it.
         */
        public List<ChatMessage> getMessages() {
            return messages;
        }

        public void setMessages(List<ChatMessage> messages) {
            this.messages = messages;
        }
    }
}
