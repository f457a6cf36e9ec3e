/*
 * Callbacks NewsPresenterImpl uses for progress, errors and showing news, with onResult from
 * ResultCallback receiving the presenter.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import co.brivedex.shoppingapp.Models.BaseModel.NewsResponse;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface NewsView extends ResultCallback<NewsPresenter> {
    void showError(String cause);

    void showServerError();

    void hideProgress();

    void showProgress();

    void showNews(NewsResponse news);
}
