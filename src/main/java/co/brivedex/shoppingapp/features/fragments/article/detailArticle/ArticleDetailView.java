/*
 * Screen callbacks the article-detail presenter drives: progress on and off, a server error, a
 * plain message, or the loaded detail.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;

import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface ArticleDetailView extends ResultCallback<ArticleDetailPresenter> {

    void showMessage(String message);

    void showServerError();

    void hideProgress();

    void showProgress();

    void showPostDetail(PostDetail data);

}
