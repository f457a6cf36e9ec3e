package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.SupportMessage;
import co.brivedex.shoppingapp.Models.BaseModel.SupportStatus;

import h.b.l_2;

/**
 * Remote calls for the support chat: fetching the history and sending a message.
 */
public interface ChatService {

    l_2<Chat> getChatList(SupportStatus model);

    l_2<SendChat> sendChatToWorker(SupportMessage model);


}
