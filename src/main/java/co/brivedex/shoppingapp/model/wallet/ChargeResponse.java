package co.brivedex.shoppingapp.model.wallet;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the payment endpoints (payment/pay/order/{order_id}, payment/wallet/charge); for an
 * online payment, results.url is the bank gateway page to open.
 */
public class ChargeResponse extends BaseResponse {

    /**
     * results is null when the key is missing, so check it before reading url.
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
     * Payload under "results"; url is null when there is no gateway page to open.
     */
    public static class Results {

        @SerializedName("url")
        @Expose
        private String url;

        /**
         * A null result here means there is no gateway page to open.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
