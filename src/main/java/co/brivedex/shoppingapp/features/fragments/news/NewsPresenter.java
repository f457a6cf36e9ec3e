/*
 * Adds one news load to RequestCallback, which supplies the onStart and onFinish methods that
 * NewsPresenterImpl overrides.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface NewsPresenter  extends RequestCallback {
    void getNews();
}
