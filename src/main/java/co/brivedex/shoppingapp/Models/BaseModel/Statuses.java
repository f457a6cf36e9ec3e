/*
 * Gson model of an order-status response. It inherits success and the two message strings from
 * BaseResponse, and its results object holds the OrderStatus list under the JSON key
 * order_statuses. Statuses$$Parcelable and Statuses$Results$$Parcelable copy both levels into a
 * Parcel.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Statuses extends BaseResponse {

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
     * Payload under the JSON key results. Its list may be null, which the parcel form records as a
     * length of -1.
     */
    public static class Results {
        @SerializedName("order_statuses")
        @Expose
        private List<OrderStatus> order_statuses;

        public List<OrderStatus> getOrder_statuses() {
            return order_statuses;
        }

        public void setOrder_statuses(List<OrderStatus> order_statuses) {
            this.order_statuses = order_statuses;
        }
    }
}
