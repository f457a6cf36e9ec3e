/*
 * Supplies a category's posts as an RxJava Observable for a request body of category ids.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryIdsRequest;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;

import io.reactivex.Observable;

public interface SubCategoryLearnSource {

    Observable<SubCategoryLearn> fetchLearnSubCategories(CategoryIdsRequest body);

}
