/*
 * Callbacks the presenter drives on the main thread; setPresenter, inherited from ResultCallback,
 * lets the presenter register itself.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;

import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface CategoryLearnView extends ResultCallback<CategoryLearnPresenter> {

  void showCategories(CategoryLearn result);

  void showServerError();

  void showMessage(String msg);

  void hideRefreshing();

  void showRefreshing();

}
