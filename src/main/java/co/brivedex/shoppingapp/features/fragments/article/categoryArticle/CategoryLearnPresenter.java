/*
 * Presenter contract: loadCategories starts a fetch; lifecycle callbacks come from
 * RequestCallback.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface CategoryLearnPresenter extends RequestCallback {
  void loadCategories();

}
