/*
 * Gson model of the response to creating an order: the BaseResponse fields plus a results object
 * with the price breakdown, the created order as an OrderList, and a bank_url string. The Parcel
 * wrappers read and write every field through the getters and setters here. A new field therefore
 * needs matching write and read steps in its wrapper to survive parceling.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.OrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCreate extends BaseResponse {

    @Expose
    @SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * Static nested class, so the parcel reader can create it with new OrderCreate.Results() and
     * no outer instance.
     */
    public static class Results {

        @Expose
        @SerializedName("factor_details")
        private Factor_details factor_details;
        @Expose
        @SerializedName("order")
        private OrderList order;
        /**
         * Stored as a plain string from the response, and nothing here checks its form.
         */
        @Expose
        @SerializedName("bank_url")
        private String bank_url;

        public Factor_details getFactor_details() {
            return factor_details;
        }

        public OrderList getOrder() {
            return order;
        }

        public String getBank_url() {
            return bank_url;
        }

        public void setFactor_details(Factor_details factor_details) {
            this.factor_details = factor_details;
        }

        public void setOrder(OrderList order) {
            this.order = order;
        }

        public void setBank_url(String bank_url) {
            this.bank_url = bank_url;
        }
    }

    /**
     * Price breakdown for the order, held entirely in ints. A key missing from the JSON leaves its
     * field at 0.
     */
    public static class Factor_details {
        @Expose
        @SerializedName("total_discount")
        private int total_discount;
        @Expose
        @SerializedName("total_price")
        private int total_price;
        @Expose
        @SerializedName("total_count")
        private int total_count;
        @Expose
        @SerializedName("total_received_points")
        private int total_received_points;

        /**
         * Stored exactly as received, and no code here derives it from total_price or
         * total_discount.
         */
        @Expose
        @SerializedName("payable_price")
        private int payable_price;

        public int getPayable_price() {
            return payable_price;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getTotal_discount() {
            return total_discount;
        }

        public int getTotal_price() {
            return total_price;
        }

        public int getTotal_received_points() {
            return total_received_points;
        }

        public void setPayable_price(int payable_price) {
            this.payable_price = payable_price;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setTotal_discount(int total_discount) {
            this.total_discount = total_discount;
        }

        public void setTotal_price(int total_price) {
            this.total_price = total_price;
        }

        public void setTotal_received_points(int total_received_points) {
            this.total_received_points = total_received_points;
        }
    }
}
