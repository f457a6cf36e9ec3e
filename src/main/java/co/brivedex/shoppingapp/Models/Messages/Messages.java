/*
 * Gson maps the body's results object to Results and its notifications array to a list of
 * Notifications. A missing results key leaves results null, so callers reach the list through two
 * null checks.
 */
package co.brivedex.shoppingapp.Models.Messages;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the notifications endpoint: the user's inbox messages.
 */
public class Messages extends BaseResponse {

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
     * Payload under "results"; notifications is null when the key is missing.
     */
    public static class Results {

        /**
         * Gson turns an empty JSON array into an empty list rather than null.
         */
        @SerializedName("notifications")
        @Expose
        private List<Notifications> notifications;

        public List<Notifications> getNotifications() {
            return notifications;
        }

        public void setNotifications(List<Notifications> notifications) {
            this.notifications = notifications;
        }
    }
}
