/*
 * Lazily created singleton that forwards both chat calls to a static ApiInterface. Only the
 * ApiInterface given on the first getInstance call is stored.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.SupportMessage;
import co.brivedex.shoppingapp.Models.BaseModel.SupportStatus;

import io.reactivex.Observable;

public class ChatRepository implements ChatService {

    private static ChatRepository instance;

    private static ApiInterface apiService;

    private ChatRepository() {

    }

    /**
     * The first call stores api and creates the instance; every later call returns that same
     * instance and ignores its argument.
     */
    public static ChatRepository getInstance(ApiInterface api) {

        if (instance == null) {

            apiService = api;

            instance = new ChatRepository();
        }
        return instance;

    }

    /**
     * Returns the API observable without subscribing or choosing threads; the presenter does both.
     */
    @Override
    public Observable<Chat> getChatList(SupportStatus model) {
        return apiService.getChatList(model);
    }

    @Override
    public Observable<SendChat> sendChatToWorker(SupportMessage model) {
        return apiService.sendChatToWorker(model);
    }
}
