/*
 * Runs product-detail, favorite and market-favorite requests through a ProductDataSource and
 * reports results to a ProductDetailView. The constructor registers the presenter with the view
 * through onResult. Each request subscribes on the IO scheduler, delivers on the Android main
 * thread, and adds its Disposable to one CompositeDisposable, which onFinish clears so pending
 * requests stop reaching the view. A response counts as success only when getSuccess() is 1; any
 * other value shows the server's user message.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.product.MarketMessageResponse;
import co.brivedex.shoppingapp.Models.product.ProductFavResponse;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ProductDetailPresenterImpl implements ProductDetailPresenter {
    private final ProductDetailView view;
    private final ProductDataSource dataSource;
    private final CompositeDisposable disposables;

    public ProductDetailPresenterImpl(ProductDetailView view, ProductDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        disposables = new CompositeDisposable();
        // Passes itself to the view while the constructor runs, before any request can be made.
        this.view.onResult(this);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        // clear() disposes every pending request yet leaves the composite usable, so requests made
        // after onFinish still work.
        disposables.clear();
    }

    @Override
    public void addFavMarket(int id) {
        dataSource.addFavMarket(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(Constants.delayMillis)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MarketMessageResponse>() {
                    @Override
                    protected void onBeforeEvent() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.dismissProgress();
                        // Failures only close progress and log; the user sees no message.
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onValue(MarketMessageResponse response) {
                        if (response.getSuccess() == 1)
                            view.onMarketAdded(response);
                        else view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onFinish cancel this request even while it is
                        // still being retried.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void addToFavorites(int id) {

        dataSource.addProductToFav(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(Constants.delayMillis)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProductFavResponse>() {
                    @Override
                    protected void onBeforeEvent() {
                        // Favorite requests use their own fav-loading indicator, separate from the
                        // market and detail indicators.
                        view.showFavLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.dismissProgress();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.hideFavLoading();
                    }

                    @Override
                    protected void onValue(ProductFavResponse response) {
                        if (response.getSuccess() == 1)
                            view.onFavoriteAdded(response);
                        else view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadProductDetail(int id) {

        // Unlike the two favorite calls, detail loading has no retry, so the first error goes
        // straight to onFailure.
        dataSource.getProductDetail(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProductResponse>() {
                    @Override
                    protected void onBeforeEvent() {
                        // Detail loading pairs hideDetailLoading with onBeforeEvent and
                        // showDetailLoading with setup, the reverse of the two favorite calls.
                        view.hideDetailLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.dismissProgress();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showDetailLoading();
                    }

                    @Override
                    protected void onValue(ProductResponse response) {
                        if (response.getSuccess() == 1)
                            view.showProductDetail(response);
                        else view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
