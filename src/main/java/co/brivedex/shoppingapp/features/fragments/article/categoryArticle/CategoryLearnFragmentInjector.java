package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.core.session.UserSession;

import com.bumptech.glide.j_2;

public final class CategoryLearnFragmentInjector {

  public static void setRequestManager(CategoryLearnFragment fragment, j_2 requestManager) {
    fragment.requestManager = requestManager;
  }

  public static void setApiService(CategoryLearnFragment fragment, ApiInterface api) {
    fragment.apiService = api;
  }

  public static void setDataManager(CategoryLearnFragment fragment, UserSession dataManager) {
    fragment.dataManager = dataManager;
  }
}
