/*
 * Builds and posts a system notification from a `NotificationData`, and is meant to be extended by
 * handlers that supply the data and the tap intent. `showNotification` first stores the data in
 * the shared `notificationData` field. `buildNotificationInfo` and `getSoundUri` read that field,
 * so they must run after it is set. The built info holds the color, sound, icons and texts.
 * `NotificationHelper` turns it into a builder, and the result is posted under a random id.
 */
package co.brivedex.shoppingapp.Core.services.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.model.NotificationData;
import co.brivedex.shoppingapp.model.NotificationInfo;
import co.brivedex.shoppingapp.util.NotificationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class BaseNotification {

    protected Context context;
    protected NotificationData notificationData;

    public BaseNotification(Context context) {
        this.context = context;
    }

    private NotificationInfo buildNotificationInfo(PendingIntent contentIntent) {
        NotificationInfo notificationInfo = new NotificationInfo();
        notificationInfo.setTitle(notificationData.getTitle());
        notificationInfo.setMessage(notificationData.getMessage());

        // An empty color string maps to 0. Any other value goes through `Color.parseColor`, for
        // example "#FF0000".
        notificationInfo.setColor(notificationData.getColor().equals("") ? 0 : Color.parseColor(notificationData.getColor()));
        notificationInfo.setSound(getSoundUri());

        // Without an icon URL, the launcher icon is used. With a URL whose download fails, the
        // large icon is null.
        notificationInfo.setLargeIcon(hasText(notificationData.getIconUrl())
                ? loadBitmapFromUrl(notificationData.getIconUrl())
                : loadResourceBitmap(R.mipmap.ic_launcher));

        notificationInfo.setBigPicture(hasText(notificationData.getImageUrl())
                ? loadBitmapFromUrl(notificationData.getImageUrl())
                : null);

        notificationInfo.setSubText(notificationData.getSubText());
        notificationInfo.setContentIntent(contentIntent);
        return notificationInfo;
    }

    private Bitmap loadResourceBitmap(int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    private boolean hasText(String value) {
        return value != null && !value.equals("");
    }

    protected void showNotification(NotificationData data, PendingIntent contentIntent) {

        // A null data object posts nothing. Subclasses rely on this when their parsing yields
        // null.
        if (data == null) return;

        this.notificationData = data;
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationHelper notificationHelper = new NotificationHelper(context, manager);
        Notification notification = notificationHelper
                .createNotification(buildNotificationInfo(contentIntent))
                .setContentIntent(contentIntent)
                .build();

        manager.notify(newNotificationId(), notification);
    }

    protected int newNotificationId() {
        // Ids fall in the range 0 to 999. Two notifications that draw the same id share one slot,
        // so the later one replaces the earlier.
        return new Random().nextInt(1000);
    }

    protected Uri getSoundUri() {
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Any negative index selects the system's default notification sound.
        if (notificationData.getSoundIndex() < 0) {
            return defaultSound;
        }
        String[] soundsPath = {
                "/raw/sound_one",
                "/raw/sound_two",
                "/raw/sound_three",
                "/raw/sound_four",
                "/raw/sound_five",
                "/raw/sound_six",
        };
        // The index is 1-based. A `soundIndex` of 3 matches at i = 2 and gives "/raw/sound_three".
        // An index of 0 or above 6 matches nothing and keeps the default sound.
        for (int i = 0; i < 6; i++) {
            if (i == notificationData.getSoundIndex() - 1) {
                defaultSound = Uri.parse("android.resource://" +
                        context.getPackageName() + soundsPath[i]);
            }
        }
        return defaultSound;
    }

    /**
     * The download runs on the calling thread and blocks until it finishes. An `IOException` is
     * printed and turned into a null bitmap.
     */
    protected static Bitmap loadBitmapFromUrl(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

}
