/*
 * Supplies news as an Observable; NewsRemoteSource implements it and NewsPresenterImpl subscribes
 * to it.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import co.brivedex.shoppingapp.Models.BaseModel.NewsResponse;

import io.reactivex.Observable;

public interface NewsApi {
    Observable<NewsResponse> getNews();
}
