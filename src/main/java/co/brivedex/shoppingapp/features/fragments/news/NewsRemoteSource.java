/*
 * Singleton NewsApi that forwards getNews to the ApiInterface from the first getInstance call.
 * Later calls return the same instance and ignore their argument.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.NewsResponse;

import io.reactivex.Observable;

public class NewsRemoteSource implements NewsApi {
    private static NewsRemoteSource instance = null;
    private static ApiInterface apiInterface;

    private NewsRemoteSource() {
    }


    public static NewsRemoteSource getInstance(ApiInterface service) {
        if (instance == null) {
            apiInterface = service;
            instance = new NewsRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<NewsResponse> getNews() {
        return apiInterface.getNews();
    }
}
