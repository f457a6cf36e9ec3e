/*
 * Runs product searches. Each request is subscribed on the IO scheduler, delivered on the Android
 * main thread, and turned into SearchView2 calls for loading, content, results, messages and
 * errors. The constructor registers the presenter with its view. Every subscription goes into one
 * CompositeDisposable, which onStart clears.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

public class SearchPresenterImpl implements SearchPresenter {
    private final SearchView2 view;
    private final SearchRemoteSource remoteSource;
    private final io.reactivex.disposables.CompositeDisposable disposables;


    public SearchPresenterImpl(SearchView2 view, SearchRemoteSource remoteSource) {
        this.view = view;
        this.remoteSource = remoteSource;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        this.view.setPresenter(this);
    }


    @Override
    public void onStart() {
        // clear() disposes every in-flight search but keeps the composite reusable for later
        // requests.
        disposables.clear();
    }

    @Override
    public void requestSearch(ProductSearchRequest request) {
        remoteSource.search(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Category>() {
                    @Override
                    protected void onBeforeEvent() {
                        view.showContent();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(Category category) {
                        // Success code 1 passes the category to showResults; any other value shows
                        // the server message. Concatenating with "" turns a null message into the
                        // text "null".
                        if (category.getSuccess() == 1) {
                            view.showResults(category);
                        } else {
                            view.showMessage("" + category.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Each new search adds a subscription without removing earlier ones; only
                        // onStart cancels them.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onFinish() {
    }
}
