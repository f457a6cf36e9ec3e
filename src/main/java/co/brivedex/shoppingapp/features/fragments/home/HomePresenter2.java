/*
 * Fetches each section of the home screen from a HomeDataSource and sends the result to a
 * HomeView. Every load uses the same handling. Errors are retried up to Constants.delayMillis
 * times before onFailure shows a server error. A response with success flag 1 goes to a display
 * method, and any other flag sends its user_message to showError. onStart cancels all loads still
 * in flight. The repository call and view method behind each public method are fixed in its body,
 * so trace those calls rather than the method name.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.data.slider.SliderResponse;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the home screen; every load runs on Schedulers.io(), delivers on the main thread
 * and registers its subscription in one shared container.
 */
public class HomePresenter2 implements HomePresenter {
    private final HomeView view;
    private final HomeDataSource repository;
    /**
     * Receives every load's subscription through onSubscribe. clear() in onStart disposes whatever
     * is still running, and the container stays usable for loads started later.
     */
    private final CompositeDisposable disposables;


    public HomePresenter2(HomeView homeView, HomeDataSource repository) {
        this.view = homeView;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Runs after all fields are assigned, so the view can call back into the presenter as soon
        // as it receives it.
        homeView.onResult(this);
    }


    @Override
    public void loadOffPercentProducts(ProductSearchRequest productSearchRequest) {
        // Calls the repository's getNewSellProducts, and a successful Category goes to
        // showSearchResults. retry takes Constants.delayMillis as a count of resubscriptions after
        // an error, and observeOn moves every callback below it onto the main thread so the view
        // can be touched.
        repository.getNewSellProducts(productSearchRequest)
                .subscribeOn(Schedulers.io())
                .retry(Constants.delayMillis)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Category>() {
                    @Override
                    protected void onBeforeEvent() {
                        // Pairs with setup: setup turns the refresh indicator on and this turns it
                        // off.
                        view.hideProgress();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Only an error that survives all retries reaches this point; the view
                        // gets its generic server error and the message goes only to the log.
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());

                    }

                    @Override
                    protected void setup() {
                        view.showProgress();
                    }

                    @Override
                    protected void onValue(Category category) {
                        // Only a flag of exactly 1 counts as success. For any other flag the "" +
                        // concatenation always yields a String, so a null user_message is shown as
                        // the text "null".
                        if (category.getSuccess() == 1) {
                            view.showSearchResults(category);
                        } else
                            view.showError("" + category.getUser_message());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Without this registration, onStart's clear() could not cancel this
                        // request.
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void reset() {
        // Loads product groups rather than resetting any state; a success goes to
        // showProductGroups.
        repository.getProductGroups()
                .subscribeOn(Schedulers.io())
                .retry(Constants.delayMillis)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProductGroups>() {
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
                        view.showProgress();
                    }

                    @Override
                    protected void onValue(ProductGroups productGroups) {
                        if (productGroups.getSuccess() == 1)
                            view.showProductGroups(productGroups);
                        else
                            view.showError("" + productGroups.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onStart() {
        // Disposes every registered load, so results of requests started before this call never
        // reach the view. Unlike dispose(), clear() leaves the container able to take new
        // subscriptions.
        this.disposables.clear();
    }

    /*  Load Slider Images*/
    @Override
    public void loadProductGroups() {
        // Loads slider banners through getSliderBanners, and a success goes to showSliderImages.
        repository.getSliderBanners()
                .subscribeOn(Schedulers.io())
                .retry(Constants.delayMillis)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SliderResponse>() {
                    // Left empty in both slider loads, so these loads never show or hide the
                    // refresh indicator; only their result or failure reaches the view.
                    @Override
                    protected void onBeforeEvent() {
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void setup() {
                    }

                    @Override
                    protected void onValue(SliderResponse sliderResponse) {
                        if (sliderResponse.getSuccess() == 1)
                            view.showSliderImages(sliderResponse);
                        else
                            view.showError("" + sliderResponse.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadNewSellProducts(ProductSearchRequest productSearchRequest) {
        // Calls getTopSellProducts and shows a success with showNewestCategory. Here retry comes
        // before subscribeOn, but the subscription still starts on io().
        repository.getTopSellProducts(productSearchRequest)
                .retry(Constants.delayMillis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Category>() {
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
                        view.showProgress();
                    }

                    @Override
                    protected void onValue(Category category) {
                        if (category.getSuccess() == 1)
                            view.showNewestCategory(category);
                        else
                            view.showError("" + category.getUser_message());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadTopSellProducts(ProductSearchRequest productSearchRequest) {
        // Calls getOffPercentProducts, and a successful Category goes to showPopularCategory.
        repository.getOffPercentProducts(productSearchRequest)
                .retry(Constants.delayMillis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Category>() {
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
                        view.showProgress();
                    }

                    @Override
                    protected void onValue(Category category) {
                        if (category.getSuccess() == 1)
                            view.showPopularCategory(category);
                        else
                            view.showError("" + category.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadSpecialSellProducts(ProductSearchRequest productSearchRequest) {
        // Calls getSpecialSellProducts, and a successful Category goes to showFeaturedCategory.
        repository.getSpecialSellProducts(productSearchRequest)
                .retry(Constants.delayMillis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Category>() {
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
                        view.showProgress();
                    }

                    @Override
                    protected void onValue(Category category) {
                        if (category.getSuccess() == 1)
                            view.showFeaturedCategory(category);
                        else
                            view.showError("" + category.getUser_message());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }


    @Override
    public void getSlider() {
        // Uses the repository's no-argument getSliders and reports through showSlider. This is
        // separate from loadProductGroups, which uses getSliderBanners and showSliderImages.
        repository.getSliders()
                .subscribeOn(Schedulers.io())
                .retry(Constants.delayMillis)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SliderResponse>() {
                    @Override
                    protected void onBeforeEvent() {
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void setup() {
                    }

                    @Override
                    protected void onValue(SliderResponse sliderResponse) {
                        if (sliderResponse.getSuccess() == 1)
                            view.showSlider(sliderResponse);
                        else
                            view.showError("" + sliderResponse.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Does nothing, so loads still running keep going until they finish or onStart clears them.
     */
    @Override
    public void onFinish() {
    }


}
