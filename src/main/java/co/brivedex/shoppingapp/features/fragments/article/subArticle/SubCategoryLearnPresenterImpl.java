/*
 * Requests a category's posts for SubCategoryLearnView. The fetch runs on the RxJava io scheduler
 * and the result is delivered on the Android main thread. A success flag of 1 passes the data to
 * the view, any other value shows the server message, and errors show the server-error state.
 * Subscriptions collect in one CompositeDisposable that onStart clears, and the fragment calls
 * onStart from releasePresenter to cancel loads still running.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryIdsRequest;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

public class SubCategoryLearnPresenterImpl implements SubCategoryLearnPresenter {

    private final SubCategoryLearnView view;
    private final SubCategoryLearnSource source;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public SubCategoryLearnPresenterImpl(SubCategoryLearnView view, SubCategoryLearnSource source) {
        this.view = view;
        this.source = source;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();

        // The constructor hands itself to the view, so the fragment's presenter field is set as
        // soon as it is built.
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // clear, rather than dispose, keeps the container usable, so later refreshes can still be
        // tracked.
        disposables.clear();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void loadSubCategories(CategoryIdsRequest body) {
        // Each refresh starts a fresh request without cancelling an earlier one, so two quick
        // refreshes both reach the view.
        source.fetchLearnSubCategories(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubCategoryLearn>() {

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
                    protected void onValue(SubCategoryLearn data) {
                        // Only a body flag of exactly 1 counts as success; for example 0 or 2 both
                        // go to showMessage.
                        if (data.getSuccess() == 1) {
                            view.showSubCategories(data);
                        } else {
                            // Prefixing with an empty string makes a null message arrive as the
                            // text "null".
                            view.showMessage("" + data.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Storing the Disposable lets onStart cancel this request.
                        disposables.add(d);
                    }
                });
    }


}
