/*
 * Callbacks the presenter uses to drive the profile edit screen: fill the form, show errors and
 * loading, and report a finished update.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface ProfileEditView extends ResultCallback<ProfileEditPresenter> {

    void showProfile(Profile profile);

    void showError(String errorMessage);

    void showServerError();

    void hideLoading();

    void showLoading();

    void onUpdateSuccess();
}
