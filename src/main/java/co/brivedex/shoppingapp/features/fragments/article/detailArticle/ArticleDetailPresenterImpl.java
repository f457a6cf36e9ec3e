/*
 * Loads a single post's detail for ArticleDetailView. It subscribes to the source on the RxJava io
 * scheduler and delivers the result on the Android main thread, then routes it to the view. A
 * response whose success flag is 1 is shown as detail, any other value shows the server's user
 * message, and an error shows the server-error state. Each subscription is kept in one
 * CompositeDisposable, so onStart can cancel every request still in flight.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

public class ArticleDetailPresenterImpl implements ArticleDetailPresenter {

    private final ArticleDetailView view;
    private final ArticleDetailSource source;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public ArticleDetailPresenterImpl(ArticleDetailView view, ArticleDetailSource source) {
        this.view = view;
        this.source = source;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();

        // The presenter registers itself with the view here, so whoever builds it never has to
        // call setPresenter separately.
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // CompositeDisposable.clear disposes every tracked request but leaves the container
        // usable, so loadPostDetail can still add new subscriptions afterwards.
        disposables.clear();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void loadPostDetail(int postId) {
        // Each call starts its own request, so calling twice for the same id sends two network
        // calls and renders whichever response arrives last.
        source.fetchPostDetail(postId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PostDetail>() {

                    @Override
                    protected void onBeforeEvent() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onFailure(Throwable error) {
                        view.showServerError();
                        Log.d("onError", ": " + error.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showProgress();
                    }

                    @Override
                    protected void onValue(PostDetail data) {
                        // The HTTP call itself succeeded here, but the body's own flag decides the
                        // outcome: for example success 0 routes to showMessage instead of
                        // showPostDetail.
                        if (data.getSuccess() == 1) {
                            view.showPostDetail(data);
                        } else {
                            // Concatenating with an empty string turns a null user message into
                            // the text "null" instead of passing null on.
                            view.showMessage("" + data.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Collecting the Disposable here is what lets onStart cancel this request
                        // later.
                        disposables.add(d);
                    }
                });
    }


}
