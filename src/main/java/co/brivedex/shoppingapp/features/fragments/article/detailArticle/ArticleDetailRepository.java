/*
 * Process-wide holder that forwards post-detail requests to the ApiInterface given on first use.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;

import io.reactivex.Observable;

public class ArticleDetailRepository implements ArticleDetailSource {

    private static ArticleDetailRepository instance = null;
    private static ApiInterface apiInterface;

    private ArticleDetailRepository() {
    }

    /**
     * Lazily creates the single instance. Only the first call stores its ApiInterface, and later
     * calls return that instance and ignore their argument. The check is not synchronized, so it
     * relies on being called from one thread.
     */
    public static ArticleDetailRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            ArticleDetailRepository.apiInterface = apiInterface;
            instance = new ArticleDetailRepository();
        }
        return instance;
    }

    @Override
    public Observable<PostDetail> fetchPostDetail(int postId) {
        // Returns the API's Observable as is; nothing is cached here, so each subscription makes
        // its own request.
        return apiInterface.getPostDetail(postId);
    }
}
