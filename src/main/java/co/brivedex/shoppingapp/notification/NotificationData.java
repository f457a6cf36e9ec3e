package co.brivedex.shoppingapp.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.net.Uri;

import co.brivedex.baghban.R;

/**
 * What NotificationHelper needs to build one notification. The channel, small icon, importance
 * and vibration are the same for every notification of the app; the content is set by
 * NotificationInfo.
 */
public class NotificationData {

    /**
     * Every notification uses this one channel. On Android 8 and later a channel keeps the
     * importance it was created with, so a new importance here reaches installed apps only under a
     * new channelId.
     */
    protected String channelId = "default";
    protected String channelName = "Notifications";
    /**
     * HIGH is the level at which Android may show the notification as a heads-up banner, and it
     * applies only when the channel is first created.
     */
    protected int importance = NotificationManager.IMPORTANCE_HIGH;
    protected int smallIcon = R.mipmap.ic_launcher;
    /**
     * 1 vibrates, 0 does not.
     */
    protected int vibrate = 1;
    protected String group;

    protected String title;
    protected String message;
    protected String contentText;
    /**
     * 0 means unset; the helper falls back to red.
     */
    protected int color;
    /**
     * Null unless set by NotificationInfo.
     */
    protected Uri sound;
    protected Bitmap largeIcon;
    protected Bitmap bigPicture;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getImportance() {
        return importance;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public int getVibrate() {
        return vibrate;
    }

    public String getGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Shown as the notification's sub text.
     */
    public String getContentText() {
        return contentText;
    }

    public int getColor() {
        return color;
    }

    public Uri getSound() {
        return sound;
    }

    public Bitmap getLargeIcon() {
        return largeIcon;
    }

    public Bitmap getBigPicture() {
        return bigPicture;
    }
}
