/*
 * Gson target for a response whose "results" object carries a single "product" entry, reached
 * through getResults().getProduct(); each step returns null when its key is missing from the JSON.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private ProductResults results;

    public ProductResults getResults() {
        return results;
    }

    public static class ProductResults {

        @SerializedName("product")
        @Expose
        private Products product;

        public Products getProduct() {
            return product;
        }


    }
}
