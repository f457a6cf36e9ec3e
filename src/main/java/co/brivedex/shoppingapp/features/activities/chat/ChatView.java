/*
 * Callbacks the presenter drives on the main thread: loading toggles, error and text messages, and
 * delivery of a sent message or the full chat list. attachPresenter hands the view its presenter.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface ChatView extends ResultCallback<ChatPresenter> {
    void attachPresenter(ChatPresenter presenter);

    void onRequestStart();

    void showMessage(String message);

    void showServerError();

    void hideLoading();

    void showLoading();

    void onRequestComplete();

    void showSentMessage(SendChat chat);

    void showChatList(Chat chatList);

}
