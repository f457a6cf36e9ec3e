/*
 * Builds notifications from a NotificationData. createNotification picks the path by API level: on
 * Android 8.0 and later it first registers a notification channel from the same data and then
 * fills a builder, while earlier versions fill an identical builder without a channel. Both paths
 * set title, subtext, icons, sound, lights and group, strip HTML from the message, and choose a
 * big-picture style when a bitmap is present, otherwise a big-text style. The caller receives the
 * builder and still has to build and post it.
 */
package co.brivedex.shoppingapp.util;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import co.brivedex.shoppingapp.notification.NotificationData;

public class NotificationHelper {

    private final NotificationManager notificationManager;
    private final Context context;

    public NotificationHelper(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    /**
     * Cancels every notification this app has shown, whether or not this helper built it.
     */
    public static void cancelAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    /**
     * Runs on every API 26+ build; once a channel id exists, Android keeps its importance, sound,
     * lights and vibration as first created, so changed values in later data only take effect
     * under a new channel id.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(NotificationData data) {
        int importance = data.getImportance();

        NotificationChannel channel = new NotificationChannel(
                data.getChannelId(),
                data.getChannelName(),
                importance
        );

        channel.enableLights(true);

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        channel.enableLights(true);
        // A color of 0 falls back to Color.RED; for example, getColor() 0 gives red, while
        // 0xFF00FF00 stays green.
        channel.setLightColor(data.getColor() == 0 ? Color.RED : data.getColor());

        // Any nonzero vibrate turns channel vibration on, but the builders vibrate only when
        // vibrate is exactly 1; with vibrate 2 the channel vibrates while setVibrate is skipped.
        if (data.getVibrate() != 0) {
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{1000, 1000});
        }

        channel.setSound(data.getSound(), attributes);

        notificationManager.createNotificationChannel(channel);
    }

    private NotificationCompat.BigPictureStyle buildBigPictureStyle(String title, String contentText, Bitmap bigPicture) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // Html.fromHtml turns markup into styled text and toString drops the styling, so tags such
        // as <b> vanish from the summary.
        bigPictureStyle.setSummaryText(Html.fromHtml(contentText).toString());
        bigPictureStyle.bigPicture(bigPicture);
        return bigPictureStyle;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private NotificationCompat.Builder buildNotificationApi26(NotificationData data) {
        createNotificationChannel(data); // Ensure the channel is created

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, data.getChannelId());

        builder.setContentTitle(data.getTitle());
        builder.setSubText(data.getContentText());
        builder.setSmallIcon(data.getSmallIcon());
        builder.setSound(data.getSound());
        builder.setLargeIcon(data.getLargeIcon());
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        // Lights blink 3000 ms on and 3000 ms off; on API 26+ the channel's light settings take
        // precedence over these.
        builder.setLights(
                data.getColor() == 0 ? Color.RED : data.getColor(),
                3000, 3000);
        builder.setGroup(data.getGroup());
        builder.setContentText(Html.fromHtml(data.getMessage()).toString());

        if (data.getVibrate() == 1) {
            builder.setVibrate(new long[]{1000, 1000});
        }

        // Without a big picture, the expanded view shows the full message as big text; otherwise
        // it shows the picture, with the title and with the message as summary.
        if (data.getBigPicture() == null) {
            builder.setStyle(buildBigTextStyle(data.getMessage()));
        } else {
            builder.setStyle(buildBigPictureStyle(data.getTitle(), data.getMessage(), data.getBigPicture()));
        }

        return builder;
    }

    /**
     * Sets the same fields as buildNotificationApi26 but creates no channel; before API 26 the
     * builder ignores the channel id.
     */
    private NotificationCompat.Builder buildNotificationCompat(NotificationData data) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, data.getChannelId());

        builder.setContentTitle(data.getTitle());
        builder.setSubText(data.getContentText());
        builder.setSmallIcon(data.getSmallIcon());
        builder.setSound(data.getSound());
        builder.setLargeIcon(data.getLargeIcon());
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setLights(
                data.getColor() == 0 ? Color.RED : data.getColor(),
                3000, 3000);
        builder.setGroup(data.getGroup());
        builder.setContentText(Html.fromHtml(data.getMessage()).toString());

        if (data.getVibrate() == 1) {
            builder.setVibrate(new long[]{1000, 1000});
        }

        if (data.getBigPicture() == null) {
            builder.setStyle(buildBigTextStyle(data.getMessage()));
        } else {
            builder.setStyle(buildBigPictureStyle(data.getTitle(), data.getMessage(), data.getBigPicture()));
        }

        return builder;
    }

    private NotificationCompat.BigTextStyle buildBigTextStyle(String contentText) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(Html.fromHtml(contentText).toString());
        return bigTextStyle;
    }

    /**
     * Branches on SDK_INT because NotificationChannel exists only from API 26.
     */
    public NotificationCompat.Builder createNotification(NotificationData data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return buildNotificationApi26(data);
        } else {
            return buildNotificationCompat(data);
        }
    }

}
