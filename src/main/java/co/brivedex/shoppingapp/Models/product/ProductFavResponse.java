package co.brivedex.shoppingapp.Models.product;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of shop/products/{product_id}/bookmark, which toggles the bookmark of the product.
 */
public class ProductFavResponse extends BaseResponse {

    /**
     * Null when the response has no "results" key, so check it before calling getStatus().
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
     * Payload under "results"; status is 1 when the product is now bookmarked.
     */
    public static class Results {

        /**
         * Gson leaves this at 0 when the key is missing, which reads the same as "not bookmarked".
         */
        @SerializedName("status")
        @Expose
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
