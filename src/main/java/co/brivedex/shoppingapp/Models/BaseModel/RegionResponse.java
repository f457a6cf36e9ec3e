/*
 * Gson target for a response whose "results" object carries a "regions" array, read as a list of
 * RegionBase through getResults().getRegions(); each getter returns null when its key is missing
 * from the JSON.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private RegionResults results;

    public RegionResults getResults() {
        return results;
    }


    public static class RegionResults {

        @SerializedName("regions")
        @Expose
        private List<RegionBase> regions;

        public List<RegionBase> getRegions() {
            return regions;
        }
    }
}
