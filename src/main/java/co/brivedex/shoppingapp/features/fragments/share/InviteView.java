/*
 * Callbacks that InvitePresenterImpl drives: the code on success, a server message otherwise, and
 * an error on failure.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import co.brivedex.shoppingapp.subscriber.ResultCallback;
import co.brivedex.shoppingapp.data.invite.InviteResponse;

public interface InviteView extends ResultCallback<InvitePresenter> {

    void showInviteCode(InviteResponse response);

    void showMessage(String message);

    void showError();

}
