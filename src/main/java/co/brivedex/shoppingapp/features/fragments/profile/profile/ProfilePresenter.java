/*
 * Presenter contract for the profile tab: a profile reload on top of RequestCallback.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface ProfilePresenter extends RequestCallback {

    void loadProfile();


}
