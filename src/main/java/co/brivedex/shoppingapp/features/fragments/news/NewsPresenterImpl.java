/*
 * Loads news for a NewsView. getNews subscribes to the NewsApi on the io scheduler, handles
 * results on the main thread, and turns each response into a list, an error message or a
 * server-error notice. Every subscription goes into one CompositeDisposable, which onStart clears.
 * There is no retry, so the first error goes straight to onFailure.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.NewsResponse;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewsPresenterImpl implements NewsPresenter  {
    private final NewsView view;
    private final NewsApi repository;
    private final CompositeDisposable disposables;

    public NewsPresenterImpl(NewsView view, NewsApi repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Runs after the fields are set, so the view can use the presenter immediately.
        this.view.onResult(this);
    }

    @Override
    public void onStart() {
        // Disposes a load still in flight and leaves the container open for the next getNews.
        this.disposables.clear();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void getNews() {
        repository.getNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NewsResponse>() {
                    @Override
                    protected void onBeforeEvent() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showProgress();
                    }

                    @Override
                    protected void onValue(NewsResponse news) {
                        // Only a flag of exactly 1 shows the news; otherwise user_message goes to
                        // showError, and "" + turns a null message into the text "null".
                        if (news.getSuccess() == 1)
                            view.showNews(news);
                        else
                            view.showError("" + news.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
