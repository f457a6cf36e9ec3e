package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the locations/cities endpoints, with the cities under "results".
 */
public class CityResponse extends BaseResponse {

    /**
     * Null when the response has no results key, so check it before calling getCities().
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
     * Payload under "results"; cities is null when the key is missing.
     */
    public static class Results {

        @SerializedName("cities")
        @Expose
        private List<CityBase> cities;

        /**
         * Returns the list itself, in the order the server sent it.
         */
        public List<CityBase> getCities() {
            return cities;
        }

        public void setCities(List<CityBase> cities) {
            this.cities = cities;
        }
    }
}
