package co.brivedex.shoppingapp.requests.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of shop/orders/{order_id}/rate-comment: one rate per order line and the user's
 * comment. The list is kept by reference, not copied.
 */
public class RateRequest {

    @Expose
    @SerializedName("items")
    private List<RateRequestItem> items;
    @Expose
    @SerializedName("comment")
    private String comment;

    public RateRequest(List<RateRequestItem> items, String comment) {
        this.items = items;
        this.comment = comment;
    }

    public static RateRequest create(List<RateRequestItem> items, String comment) {
        return new RateRequest(items, comment);
    }

    /**
     * The rate given to one order line, by the line's id.
     */
    public static class RateRequestItem {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("rate")
        private int rate;

        /**
         * No range check on rate; the value passed is sent as given.
         */
        public RateRequestItem(int id, int rate) {
            this.id = id;
            this.rate = rate;
        }
    }
}
