/*
 * Methods the profile tab's screen offers for showing a message, a server error, loading state and
 * a loaded MenuResponse, with ResultCallback typed to ProfilePresenter.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.subscriber.ResultCallback;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

public interface ProfileView extends ResultCallback<ProfilePresenter> {

    void showMessage(String message);

    void showError();

    void hideLoading();

    void showLoading();

    void showProfile(MenuResponse response);
}
