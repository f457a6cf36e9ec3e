/*
 * Presenter contract that adds loading one post's detail by id to the RequestCallback hooks.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface ArticleDetailPresenter extends RequestCallback {

    void loadPostDetail(int postId);

}
