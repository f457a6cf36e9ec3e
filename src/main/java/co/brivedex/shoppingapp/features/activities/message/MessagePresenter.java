/*
 * Inbox presenter: loadMessages plus onStart and onFinish inherited from RequestCallback.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface MessagePresenter extends RequestCallback {
    void loadMessages();


}
