/*
 * Gson target for a response whose "results" object carries a "provinces" array, read as a list of
 * ProvinceBase through getResults().getProvinces(); each getter returns null when its key is
 * missing from the JSON.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private ProvinceResults results;

    public ProvinceResults getResults() {
        return results;
    }


    public static class ProvinceResults {


        @SerializedName("provinces")
        @Expose
        private List<ProvinceBase> provinces;

        public List<ProvinceBase> getProvinces() {
            return provinces;
        }
    }
}
