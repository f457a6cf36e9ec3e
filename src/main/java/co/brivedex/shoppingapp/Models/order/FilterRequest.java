/*
 * Gson request body for filtering orders: four Filters grouped under basic_filters, plus either a
 * page number or sort settings, depending on which constructor is used.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.constants.Constants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterRequest {

    @Expose
    @SerializedName("basic_filters")
    private BasicFilters basicFilters;

    @Expose
    @SerializedName("sort_by")
    private String sortBy;
    @Expose
    @SerializedName("sort_order")
    private String sortOrder;
    @Expose
    @SerializedName("page")
    private int page;

    /**
     * In the paged form, sortBy and sortOrder stay null, and Gson leaves them out of the JSON
     * unless it is set to serialize nulls.
     */
    public FilterRequest(int page, BasicFilters basicFilters) {
        this.basicFilters = basicFilters;
        this.page = page;
    }

    /**
     * In the sorted form, page stays at its default of 0 and sorting takes its values from
     * Constants.
     */
    public FilterRequest(BasicFilters basicFilters) {
        this.sortBy = Constants.sortByCreatedAt;
        this.sortOrder = Constants.sortDesc;
        this.basicFilters = basicFilters;
    }

    public static class BasicFilters {

        @Expose
        @SerializedName("market_id")
        private Filters marketId;

        @Expose
        @SerializedName("order_status_id")
        private Filters orderStatusId;

        @Expose
        @SerializedName("created_at")
        private Filters createdAt;

        @Expose
        @SerializedName("pay_type")
        private Filters payType;

        /**
         * Stores each Filters as passed, so any of them may be null and then simply drops out of
         * the JSON.
         */
        public BasicFilters(Filters marketId, Filters orderStatusId, Filters createdAt, Filters payType) {
            this.marketId = marketId;
            this.orderStatusId = orderStatusId;
            this.createdAt = createdAt;
            this.payType = payType;
        }
    }
}
