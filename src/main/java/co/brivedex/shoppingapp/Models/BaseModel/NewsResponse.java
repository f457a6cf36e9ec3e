/*
 * Gson target for a response whose "results" object carries a "news" array, read as a list of
 * NewsResultModel through getResults().getNews(); a missing key leaves the matching getter
 * returning null.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse extends BaseResponse{

    @SerializedName("results")
    @Expose
    private NewsResults results;

    public NewsResults getResults() {
        return results;
    }

    public static class NewsResults {

        @SerializedName("news")
        @Expose
        private List<NewsResultModel> news;

        public List<NewsResultModel> getNews() {
            return news;
        }
    }
}
