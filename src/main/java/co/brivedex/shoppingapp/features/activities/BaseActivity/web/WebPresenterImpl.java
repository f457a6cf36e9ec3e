/*
 * Loads web content from the repository on an IO thread and reports results to the view on the
 * main thread. Each subscription's Disposable is collected in a CompositeDisposable, and onStart
 * clears it; the view calls onStart from onPause. Responses with success code 1 show the content,
 * other codes show the server's user message, and errors show a server-error notice.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import android.util.Log;

import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.models.webcontent.WebContent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WebPresenterImpl implements WebPresenter {

    private final WebContentRepository repository;
    private final WebContentView view;
    private final CompositeDisposable disposables;

    public WebPresenterImpl(WebContentView view, WebContentRepository repository) {

        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Hands the presenter back to the view during construction, before the constructor
        // returns.
        view.onResult(this);
    }

    @Override
    public void onStart() {
        // clear disposes all tracked subscriptions but keeps the container usable for later loads,
        // unlike dispose.
        disposables.clear();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void loadContent(String data) {
        repository.fetchWebContent(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WebContent>() {
                    @Override
                    protected void onBeforeEvent() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());

                    }

                    @Override
                    protected void setup() {
                        // The spinner goes on in setup and off in onBeforeEvent, two hooks of
                        // BaseSubscriber.
                        view.showProgress();
                    }

                    @Override
                    protected void onValue(WebContent webContent) {
                        // Only success == 1 counts as success; any other code, for example 0,
                        // shows the user message instead of content.
                        if (webContent.getSuccess() == 1) {
                            view.showContent(webContent);
                        } else {
                            view.showMessage("" + webContent.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the Disposable lets onStart cancel this request.
                        disposables.add(d);
                    }
                });
    }

}
