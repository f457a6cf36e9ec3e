/*
 * Lazy singleton that fetches inbox notifications through the ApiInterface it was first given.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.Messages.Messages;

import io.reactivex.Observable;

public class MessageRepository implements MessageDataSource {
    private static MessageRepository instance;
    private static ApiInterface apiInterface;


    private MessageRepository() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the same instance and ignore
     * their argument.
     */
    public static MessageRepository getInstance(ApiInterface apiInterface1) {
        if (instance == null) {
            apiInterface = apiInterface1;
            instance = new MessageRepository();
        }
        return instance;
    }


    @Override
    public Observable<Messages> getMessages() {
        return apiInterface.getNotifications();
    }

}
