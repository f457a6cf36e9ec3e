/*
 * Gson model of a subcategory response: the fields inherited from BaseResponse plus a results
 * object holding a list of Markets and its Pagination. @SerializedName ties each field to its JSON
 * key, and @Expose keeps the field when Gson is set to handle only exposed fields. The Parcel
 * wrappers copy every field through the getters and setters here.
 */
package co.brivedex.shoppingapp.Models.category;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.Pagination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCategory extends BaseResponse {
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
     * Static nested class, so it can be created without an outer SubCategory, as the parcel reader
     * does.
     */
    public static class Results {
        @Expose
        @SerializedName("markets")
        private List<Markets> markets;
        @Expose
        @SerializedName("paginate")
        private Pagination paginate;

        public List<Markets> getMarkets() {
            return markets;
        }

        public Pagination getPaginate() {
            return paginate;
        }

        public void setMarkets(List<Markets> markets) {
            this.markets = markets;
        }

        public void setPaginate(Pagination paginate) {
            this.paginate = paginate;
        }
    }
}
