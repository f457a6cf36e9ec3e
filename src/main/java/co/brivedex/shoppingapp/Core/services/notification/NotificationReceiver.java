/*
 * Receives FCM callbacks. Each incoming message is logged and passed to `NotificationDispatcher`
 * with the application context. Each refreshed token is logged and handed to `sendTokenToServer`.
 */
package co.brivedex.shoppingapp.Core.services.notification;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

@SuppressLint("Registered")
public class NotificationReceiver extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data map is logged, so it prints empty for messages that carry just a
        // notification part.
        Log.d("onMessageReceived", ": "+remoteMessage.getData());
        new NotificationDispatcher(getApplicationContext(), remoteMessage).dispatch();
    }

    @Override
    public void onNewToken(String token) {
        Log.d("", "Refreshed token");
        sendTokenToServer(token);
    }

    private void sendTokenToServer(String token) {
        // Does nothing with the token.
    }

}
