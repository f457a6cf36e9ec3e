/*
 * Runs the category and slider requests for a CategoryView. Each call takes an Observable from the
 * repository, does the network work on the RxJava io scheduler and delivers the results on the
 * Android main thread. A success code of 1 shows the data, any other code shows the server's user
 * message, and an error shows the server error. Every subscription is collected in one
 * CompositeDisposable, which onStart empties.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.data.slider.SliderResponse;

public class CategoryPresenterImpl implements CategoryPresenter {

    private final CategoryView view;
    private final CategoryRepository repository;

    /**
     * Filled by onSubscribe in each request. clear disposes every subscription inside it, and the
     * container can still take new ones afterwards.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public CategoryPresenterImpl(CategoryView view,
                                 CategoryRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Registers this presenter with the view, so the view ends up holding the presenter that
        // drives it.
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // clear, unlike dispose, cancels the running requests but lets later ones still add their
        // subscriptions.
        disposables.clear();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void requestCategories(ProductSearchRequest request) {
        // subscribeOn moves the call off the main thread, and observeOn brings the callbacks back
        // to it so they can touch views.
        repository.getCategories(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProductGroupResponse>() {
                    @Override
                    protected void onBeforeEvent() {
                        // Stops the spinner that setup starts.
                        view.hideRefresh();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showRefresh();
                    }

                    @Override
                    protected void onValue(ProductGroupResponse response) {

                        // Only a success value of exactly 1 counts as success; 0, 2 or any other
                        // value goes to the message branch.
                        if (response.getSuccess() == 1) {
                            view.showCategories(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void getSlider() {
        // The slider request has no spinner of its own, but its error path still calls
        // showServerError, which also stops the refresh spinner.
        repository.getSliders()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SliderResponse>() {
                    @Override
                    protected void onBeforeEvent() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {

                    }

                    @Override
                    protected void onValue(SliderResponse response) {

                        // Same rule as for categories: only 1 shows the slides, and any other
                        // value shows the user message.
                        if (response.getSuccess() == 1) {
                            view.showSliders(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

}
