/*
 * Sets CategoryLearnFragment's three injected fields directly, which works only from the
 * fragment's package because those fields are package-private.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class CategoryLearnFragmentInjector {

  /**
   * Each setter only assigns; passing null leaves the field null.
   */
  public static void setRequestManager(CategoryLearnFragment fragment, RequestManager requestManager) {
    fragment.requestManager = requestManager;
  }

  public static void setApiService(CategoryLearnFragment fragment, ApiInterface api) {
    fragment.apiService = api;
  }

  public static void setDataManager(CategoryLearnFragment fragment, UserSession dataManager) {
    fragment.dataManager = dataManager;
  }
}
