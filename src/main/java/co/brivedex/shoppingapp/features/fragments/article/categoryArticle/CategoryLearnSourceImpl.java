/*
 * Lazily created singleton that forwards fetchCategories to ApiInterface.getLearnCategories.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;

import io.reactivex.Observable;

public class CategoryLearnSourceImpl implements CategoryLearnSource {

  private static ApiInterface apiService;
  private static CategoryLearnSourceImpl instance;


  private CategoryLearnSourceImpl() {

  }

  /**
   * The api service is stored only on the first call; later calls return the same instance and
   * ignore their argument.
   */
  public static CategoryLearnSourceImpl getInstance(ApiInterface apiService) {
    if (instance == null) {
      CategoryLearnSourceImpl.apiService = apiService;
      instance = new CategoryLearnSourceImpl();
    }
    return instance;
  }

  @Override
  public Observable<CategoryLearn> fetchCategories() {

    return apiService.getLearnCategories();
  }
}
