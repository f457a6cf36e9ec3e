/*
 * Callbacks the inbox presenter uses to push results, messages, errors and loading state to the
 * screen.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface MessageView extends ResultCallback<MessagePresenter> {
    void showMessages(Messages plans);

    void showMessage(String message);

    void showServerError();

    void hideLoading();

    void showLoading();

}
