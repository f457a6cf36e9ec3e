package co.brivedex.shoppingapp.data.slider;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of application/slideshow and application/slideshow/{slideshow_id}; results is the list
 * of slides itself, not an object around it.
 */
public class SliderResponse extends BaseResponse {

    /**
     * A JSON array maps straight onto this list. It is null when the key is missing, which
     * fillSlider checks before iterating.
     */
    @SerializedName("results")
    @Expose
    private List<Slide> results;

    public List<Slide> getResults() {
        return results;
    }

    public void setResults(List<Slide> results) {
        this.results = results;
    }

    /**
     * One slide: name is its caption and url the image shown.
     */
    public static class Slide {

        /**
         * name and url stay null when a slide omits them; fillSlider passes them on as they are.
         */
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("url")
        @Expose
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
