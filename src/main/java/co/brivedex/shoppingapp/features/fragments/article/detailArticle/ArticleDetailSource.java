package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;

import h.b.l_2;

/**
 * Data access for one article's detail, keyed by post id.
 */
public interface ArticleDetailSource {

    l_2<PostDetail> fetchPostDetail(int postId);

}
