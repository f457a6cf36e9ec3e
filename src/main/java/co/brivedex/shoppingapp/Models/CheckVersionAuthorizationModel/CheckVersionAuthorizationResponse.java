/*
 * Gson target for a reply whose "results" object is read into a
 * CheckVersionAuthorizationResultsModel, on top of what it inherits from BaseResponse; the setter
 * lets the parcel wrapper restore that field.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVersionAuthorizationResponse extends BaseResponse {


    @SerializedName("results")
    @Expose
    private CheckVersionAuthorizationResultsModel results;

    /**
     * The parcel wrapper's read uses this empty constructor before it calls the setters.
     */
    public CheckVersionAuthorizationResponse() {
    }

    public CheckVersionAuthorizationResultsModel getResults() {
        return results;
    }

    public void setResults(CheckVersionAuthorizationResultsModel results) {
        this.results = results;
    }

}
