/*
 * Handles messages that have only a notification part. Their title, body and icon are copied into
 * a `NotificationData`, and the notification is posted with a tap intent that opens the splash
 * screen.
 */
package co.brivedex.shoppingapp.Core.services.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.model.NotificationData;

import com.google.firebase.messaging.RemoteMessage;

public class NotificationPayloadHandler extends BaseNotification {
    public NotificationPayloadHandler(Context context) {
        super(context);
    }

    private NotificationData parseNotification(RemoteMessage.Notification notification) {
        if (notification != null) {
            // Only the title, body and icon come from the message. Every other constructor
            // argument is a fixed value.
            return new NotificationData(0,
                    notification.getTitle(),
                    notification.getBody(),
                    0,
                    -1,
                    "",
                    notification.getIcon(),
                    null,
                    "");
        }
        // A null notification yields null data. `createSplashIntent` still runs first, and then
        // `showNotification` returns without posting anything.
        return null;
    }

    private PendingIntent createSplashIntent() {
        Intent intent = new Intent(context, SplashScreen.class);
        return PendingIntent.getActivity(context,
                newNotificationId(),
                intent,
                PendingIntent.FLAG_ONE_SHOT);
    }

    public void handleNotification(RemoteMessage.Notification notification) {
        this.notificationData = parseNotification(notification);
        showNotification(notificationData, createSplashIntent());
    }
}
