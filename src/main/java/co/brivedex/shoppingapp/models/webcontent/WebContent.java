/*
 * Gson model for the web content response. It extends the base response and holds a results object
 * whose content field carries the HTML that WebActivity shows.
 */
package co.brivedex.shoppingapp.models.webcontent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

public class WebContent extends BaseResponse {

    @SerializedName("results")
    @Expose
    private WebContent.Result result;


    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("content")
        @Expose
        private String content;
        public String getContent() {
            return content;
        }
    }
}
