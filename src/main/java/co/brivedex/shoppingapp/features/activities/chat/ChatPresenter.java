/*
 * Presenter contract for the chat screen: sendMessage posts one message, loadChat fetches the
 * history, and onStart and onFinish come from the parent RequestCallback.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Models.BaseModel.SupportMessage;
import co.brivedex.shoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface ChatPresenter extends RequestCallback {
    void sendMessage(SupportMessage messageModel);
    void loadChat(SupportStatus supportStatusModel);
}
