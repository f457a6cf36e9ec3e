/*
 * Mutable form of the notification package's NotificationData. Each setter writes one inherited
 * field, turning a received notification into fields for display. Colour here is an int and sound
 * a Uri, while the model NotificationData keeps colour as text and a sound index. contentIntent is
 * the only field declared in this class.
 */
package co.brivedex.shoppingapp.model;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;

import co.brivedex.shoppingapp.notification.NotificationData;

/**
 * The notification BaseNotification prepares from a received NotificationData, in the form
 * NotificationHelper builds from.
 */
public class NotificationInfo extends NotificationData {

    private PendingIntent contentIntent;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Takes an already-resolved colour int rather than a colour string.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The sound is stored as a Uri.
     */
    public void setSound(Uri sound) {
        this.sound = sound;
    }

    /**
     * Both images are stored as ready-made Bitmaps, so any loading from a URL happens before these
     * setters are called.
     */
    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setBigPicture(Bitmap bigPicture) {
        this.bigPicture = bigPicture;
    }

    /**
     * Shown as the sub text, through getContentText.
     */
    public void setSubText(String subText) {
        this.contentText = subText;
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }
}
