package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryIdsRequest;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;

import h.b.l_2;

/**
 * Data access for the article list of the given category ids.
 */
public interface SubCategoryLearnSource {

    l_2<SubCategoryLearn> fetchLearnSubCategories(CategoryIdsRequest body);

}
