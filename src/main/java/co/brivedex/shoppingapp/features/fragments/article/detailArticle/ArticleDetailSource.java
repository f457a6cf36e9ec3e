/*
 * Source of post detail as an RxJava Observable, keyed by the post's integer id.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;

import io.reactivex.Observable;

public interface ArticleDetailSource {

    Observable<PostDetail> fetchPostDetail(int postId);

}
