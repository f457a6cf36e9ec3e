/*
 * Presenter contract for the invite screen: loadInvite, plus the onStart and onFinish hooks it
 * inherits from RequestCallback.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface InvitePresenter extends RequestCallback {

    void loadInvite();

}
