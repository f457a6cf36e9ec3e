/*
 * Source the presenter reads categories from, as an RxJava Observable of one response type.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;

import io.reactivex.Observable;

/**
 * Connects to network
 */

public interface CategoryLearnSource {
  Observable<CategoryLearn> fetchCategories();
}
