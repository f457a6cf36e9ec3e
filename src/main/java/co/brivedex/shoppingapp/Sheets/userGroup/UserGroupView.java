/*
 * Callbacks the user group presenter drives: loading and content states, server errors, messages
 * and the groups on success. onResult, from ResultCallback, is how the presenter registers itself.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import co.brivedex.shoppingapp.Models.profile.UserGroupListResponse;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface UserGroupView extends ResultCallback<UserGroupPresenter> {
    void showUserGroups(UserGroupListResponse response);

    void showMessage(String message);

    void showServerError();

    void showContent();

    void showLoading();
}
