/*
 * Callbacks the presenter uses to drive the screen: progress on and off, server errors, messages
 * and loaded content. onResult hands the presenter back.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import co.brivedex.shoppingapp.subscriber.ResultCallback;
import co.brivedex.shoppingapp.models.webcontent.WebContent;

public interface WebContentView extends ResultCallback<WebPresenter> {

    void showMessage(String message);

    void showServerError();

    void hideProgress();

    void showProgress();


    void showContent(WebContent content);
}
