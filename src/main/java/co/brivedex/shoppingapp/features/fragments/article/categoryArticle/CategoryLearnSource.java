package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;

import h.b.l_2;

/**
 * Connects to network
 */

public interface CategoryLearnSource {
  /**
   * Returns the network request for the learn categories.
   */
  l_2<CategoryLearn> fetchCategories();
}
