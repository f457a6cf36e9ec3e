/*
 * Models an order-list response: on top of what BaseResponse supplies, it holds a Results object,
 * which in turn holds a list of OrderList entries and a Pagination, each bound by Gson to its JSON
 * key.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import java.util.List;

public class OrderBase extends BaseResponse {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * A static nested class, so Gson and the parcel reader can create it without an OrderBase
     * instance; both fields stay null until set.
     */
    public static class Results {

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("orders")
        private List<OrderList> orders;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("paginate")
        private Pagination paginate;

        public List<OrderList> getOrders() {
            return orders;
        }

        public Pagination getPaginate() {
            return paginate;
        }

        public void setOrders(List<OrderList> orders) {
            this.orders = orders;
        }

        public void setPaginate(Pagination paginate) {
            this.paginate = paginate;
        }
    }
}
