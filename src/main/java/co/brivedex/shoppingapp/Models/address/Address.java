/*
 * Models an address response: the fields inherited from BaseResponse plus a nested Results whose
 * JSON array "addresses" maps to a list of AddressBase, with Gson reading and writing them under
 * the annotated names.
 */
package co.brivedex.shoppingapp.Models.address;

import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Address extends BaseResponse {


    @Expose
    @SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }


    public static class Results {
        @Expose
        @SerializedName("addresses")
        private List<AddressBase> list;

        public List<AddressBase> getAddress() {
            return list;
        }

        public void setAddress(List<AddressBase> list) {
            this.list = list;
        }


    }


}
