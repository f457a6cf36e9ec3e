/*
 * Abstraction the presenter uses for the two chat requests: fetching the history by status and
 * sending one message, each returning an RxJava Observable.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.SupportMessage;
import co.brivedex.shoppingapp.Models.BaseModel.SupportStatus;

import io.reactivex.Observable;

public interface ChatService {

    Observable<Chat> getChatList(SupportStatus model);

    Observable<SendChat> sendChatToWorker(SupportMessage model);


}
