/*
 * Presenter contract: loadContent fetches a page, plus the lifecycle hooks from RequestCallback.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface WebPresenter extends RequestCallback {

    void loadContent(String data);
}
