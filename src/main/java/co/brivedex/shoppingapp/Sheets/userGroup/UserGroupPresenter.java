/*
 * Presenter contract for the user group sheet: the RequestCallback hooks plus a load for an id.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface UserGroupPresenter extends RequestCallback {
    void loadUserGroups(int cityId);
}
