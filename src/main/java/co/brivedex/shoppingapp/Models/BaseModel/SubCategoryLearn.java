package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of blog/posts/search: the posts of the requested categories.
 */
public class SubCategoryLearn extends BaseResponse {

    /**
     * Null when the response has no "results" key, so check it before calling getPosts().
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
     * Payload under "results"; posts is null when the key is missing.
     */
    public static class Results {

        /**
         * The list comes straight from Gson and is neither copied nor made unmodifiable here.
         */
        @SerializedName("posts")
        @Expose
        private List<Post> posts;

        public List<Post> getPosts() {
            return posts;
        }

        public void setPosts(List<Post> posts) {
            this.posts = posts;
        }
    }
}
