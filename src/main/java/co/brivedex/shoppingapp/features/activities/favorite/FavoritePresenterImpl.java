/*
 * Runs the favourites search and reports each outcome back to the view. fetchProducts subscribes
 * on an IO thread and delivers on the Android main thread, so view methods run on the UI thread.
 * Every subscription's Disposable is added to one shared CompositeDisposable, which onStart
 * clears. A response whose success code is not 1 shows the server's message instead of updating
 * the list.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FavoritePresenterImpl implements FavoritePresenter {
    private final ProductSearchSource productSearchSource;
    private final FavoriteView view;
    private final CompositeDisposable compositeSubscription;

    public FavoritePresenterImpl(FavoriteView view, ProductSearchSource productSearchSource) {
        this.view = view;
        this.productSearchSource = productSearchSource;
        this.compositeSubscription = new CompositeDisposable();
        // Registers itself with the view, so building the presenter is the only wiring step the
        // activity needs.
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // clear disposes every pending subscription but keeps the container usable, so later
        // fetchProducts calls are still tracked, unlike dispose.
        compositeSubscription.clear();
    }

    @Override
    public void fetchProducts(ProductSearchRequest requestData) {
        productSearchSource.search(requestData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Category>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracking the Disposable here is what lets onStart cancel this
                            // request.
                            compositeSubscription.add(d);
                        }

                        @Override
                        protected void onBeforeEvent() {
                            view.hideLoading();
                        }

                        @Override
                        protected void onFailure(Throwable e) {

                            view.onServerError();
                            Log.d("onError", ": " + e.getMessage());

                        }

                        @Override
                        protected void setup() {
                            view.showLoading();
                        }

                        @Override
                        protected void onValue(Category products) {
                            // Only success 1 reaches onProductsLoaded; the "" + prefix shows the
                            // text "null" instead of throwing when the message is missing.
                            if (products.getSuccess() == 1) {
                                view.onProductsLoaded(products);
                            } else
                                view.showMessage("" + products.getUser_message());
                        }

                    }
                );


    }

    /**
     * Left empty, so the activity's onResume call has no effect.
     */
    @Override
    public void onFinish() {
    }
}
