/*
 * Gson target for a response whose "results" object holds a "parent_group" entry, read into a
 * ProductGroup; getResults() returns null when "results" is missing.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductGroupResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private ProductGroupResults results;

    public ProductGroupResults getResults() {
        return results;
    }


    public static class ProductGroupResults {

        @SerializedName("parent_group")
        @Expose
        private ProductGroup parentGroup;

        /**
         * getGroup and getProductGroup both return the same parentGroup field, so either name
         * gives the same object.
         */
        public ProductGroup getGroup() {
            return parentGroup;
        }

        public ProductGroup getProductGroup() {
            return parentGroup;
        }
    }
}
