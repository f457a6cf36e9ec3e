/*
 * Loads the child groups for a search request through SubCategoryService, subscribing on an IO
 * thread and observing on the main thread, then routes the outcome to SubCategoryView. Each
 * subscription's Disposable is held in one CompositeDisposable, so onStart can cancel pending
 * loads.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SubCategoryPresenterImpl implements SubCategoryPresenter {

    private final SubCategoryView view;
    private final SubCategoryService service;
    private final CompositeDisposable disposables;

    public SubCategoryPresenterImpl(SubCategoryView view, SubCategoryService service) {
        this.view = view;
        this.service = service;
        this.disposables = new CompositeDisposable();
        // Registers with the view, so constructing the presenter is enough for the fragment to
        // hold it.
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // clear disposes all tracked subscriptions but leaves the container reusable for later
        // loadGroups calls.
        this.disposables.clear();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void loadGroups(ProductSearchRequest productSearchRequest) {

        service.getProductCategory(productSearchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProductGroupResponse>() {
                    @Override
                    protected void onBeforeEvent() {
                        // setup turns the spinner on and this hook turns it off, so the two work
                        // as a pair around the request.
                        view.hideRefresh();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showRefresh();
                    }

                    @Override
                    protected void onValue(ProductGroupResponse response) {
                        // Only success code 1 shows groups. Other codes show the server message,
                        // and a null message appears as "null" because of the concatenation.
                        if (response.getSuccess() == 1) {

                            view.showGroups(response);
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable is what lets onStart cancel this load.
                        disposables.add(d);
                    }
                });
    }
}
