/*
 * Routes one FCM message to a handler. If the message has a non-empty data map, that map goes to
 * `DataNotificationHandler`. Otherwise the message's notification part goes to
 * `NotificationPayloadHandler`. Each dispatch creates a fresh handler.
 */
package co.brivedex.shoppingapp.Core.services.notification;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class NotificationDispatcher {

    private Context context;
    private RemoteMessage message;

    public NotificationDispatcher(Context context, RemoteMessage message) {
        this.context = context;
        this.message = message;
    }

    private boolean hasDataPayload() {
        // An empty data map counts as no data. A message that carries both parts is handled
        // through its data alone.
        return message.getData() != null && message.getData().size() > 0;
    }

    private void handleDataPayload() {
        new DataNotificationHandler(context).handleData(message.getData());
    }

    private void handleNotificationPayload() {
        new NotificationPayloadHandler(context).handleNotification(message.getNotification());
    }


    public void dispatch() {
        if (hasDataPayload()) handleDataPayload();
        else handleNotificationPayload();
    }
}
