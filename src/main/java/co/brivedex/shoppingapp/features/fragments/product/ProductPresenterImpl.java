/*
 * Runs product searches for a ProductView with RxJava. Each request is subscribed on the io
 * scheduler and observed on the Android main thread. The subscriber's hooks show loading in setup
 * and hide it in onBeforeEvent, and they pass results or errors to the view. Every subscription
 * goes into one CompositeDisposable, so onStart can cancel all pending requests at once.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

public class ProductPresenterImpl implements ProductPresenter {

    private final ProductView view;

    private final ProductSearchApi api;

    private final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Registers itself with the view through setPresenter, so constructing it is enough to connect
     * the pair.
     */
    public ProductPresenterImpl(ProductView view, ProductSearchApi salePurchaseApi) {

        this.view = view;
        this.api = salePurchaseApi;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // clear disposes every tracked subscription, so pending searches deliver nothing more, and
        // the container stays usable for later requests.
        disposables.clear();
    }

    @Override
    public void loadProducts(ProductSearchRequest request) {

        api.search(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Category>() {


                    @Override
                    protected void onBeforeEvent() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failures are logged and shown to the view as a message, which also
                        // gives back a next page that failed, as for a server message.
                        Log.d("onError", ": " + e.getMessage());
                        view.showMessage("" + e.getMessage());

                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(Category products) {
                     // Only a success value of 1 shows results; any other value shows the server's
                     // message.
                     if(  products.getSuccess()==1)
                            view.showProducts(products);
                        else
                            view.showMessage(""+products.getUser_message());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }





    @Override
    public void onFinish() {
    }
}
