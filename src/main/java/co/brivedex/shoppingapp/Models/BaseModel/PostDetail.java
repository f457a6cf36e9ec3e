package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of blog/posts/get/{id}: the post inside a "results" object.
 */
public class PostDetail extends BaseResponse {

    @SerializedName("results")
    @Expose
    private PostResults results;

    public PostResults getResults() {
        return results;
    }

    /**
     * Holds the "post" entry from the results object.
     */
    public static class PostResults {

        @SerializedName("post")
        @Expose
        private Post post;

        public Post getPost() {
            return post;
        }
    }
}
