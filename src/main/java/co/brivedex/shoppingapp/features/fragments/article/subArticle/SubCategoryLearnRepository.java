/*
 * Process-wide holder that forwards category post requests to the ApiInterface supplied on its
 * first creation.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryIdsRequest;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;

import io.reactivex.Observable;

public class SubCategoryLearnRepository implements SubCategoryLearnSource {

    private static SubCategoryLearnRepository instance = null;
    private static ApiInterface apiInterface;

    private SubCategoryLearnRepository() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the existing instance and
     * ignore their argument. The unsynchronized check assumes a single calling thread.
     */
    public static SubCategoryLearnRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            SubCategoryLearnRepository.apiInterface = apiInterface;
            instance = new SubCategoryLearnRepository();
        }
        return instance;
    }

    @Override
    public Observable<SubCategoryLearn> fetchLearnSubCategories(CategoryIdsRequest body) {
        // Passes the request body straight to the API and returns its Observable, with no caching.
        return apiInterface.getLearnSubCategories(body);
    }
}
