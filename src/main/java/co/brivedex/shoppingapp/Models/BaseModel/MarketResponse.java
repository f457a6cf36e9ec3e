/*
 * Gson target for a response whose "results" object holds one "market" entry, reached through
 * getResults().getMarket(); either step returns null when its key is missing from the JSON.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private MarketResults results;

    public MarketResults getResults() {
        return results;
    }


    public static class MarketResults {

        @SerializedName("market")
        @Expose
        private Markets market;

        public Markets getMarket() {
            return market;
        }
    }
}
