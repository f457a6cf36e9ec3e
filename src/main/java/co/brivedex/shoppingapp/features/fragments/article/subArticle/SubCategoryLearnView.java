/*
 * Callbacks the category presenter drives: progress, server error, a plain message, or the loaded
 * posts.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;

import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface SubCategoryLearnView extends ResultCallback<SubCategoryLearnPresenter> {

    void showSubCategories(SubCategoryLearn data);

    void showMessage(String message);

    void showServerError();

    void hideProgress();

    void showProgress();

}
