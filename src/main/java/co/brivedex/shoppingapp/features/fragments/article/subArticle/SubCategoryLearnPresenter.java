/*
 * Presenter contract that loads a category's posts from a CategoryIdsRequest body, on top of the
 * RequestCallback hooks.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryIdsRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface SubCategoryLearnPresenter extends RequestCallback {

    void loadSubCategories(CategoryIdsRequest body);

}
