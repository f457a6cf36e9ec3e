package co.brivedex.shoppingapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A received notification: parsed by Gson from the "notification_data" JSON of a data message,
 * or built from the notification part of a message.
 */
public class NotificationData {

    /**
     * Missing keys leave ints at 0 and strings null. A missing sound_index is therefore 0, which
     * lies outside 1 to 6 and keeps the default sound.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("priority")
    @Expose
    private int priority;
    /**
     * 1 to 6 picks one of the app's sounds; any other value keeps the default sound.
     */
    @SerializedName("sound_index")
    @Expose
    private int soundIndex;
    /**
     * A colour string such as "#FF0000", or "" for none.
     */
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * iconUrl and imageUrl are null when their keys are missing.
     */
    @SerializedName("icon_url")
    @Expose
    private String iconUrl;
    /**
     * null when the key is missing or the constructor is given null, so check it before reading
     * type, action or params.
     */
    @SerializedName("payload")
    @Expose
    private Payload payload;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * Only Gson sets this field.
     */
    @SerializedName("sub_text")
    @Expose
    private String subText;

    /**
     * There is no subText parameter, so a notification built here returns null from getSubText.
     */
    public NotificationData(int id, String title, String message, int priority, int soundIndex,
                            String color, String iconUrl, Payload payload, String imageUrl) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.priority = priority;
        this.soundIndex = soundIndex;
        this.color = color;
        this.iconUrl = iconUrl;
        this.payload = payload;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getSoundIndex() {
        return soundIndex;
    }

    public String getColor() {
        return color;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Payload getPayload() {
        return payload;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubText() {
        return subText;
    }

    /**
     * What the notification is about and what a tap does.
     */
    public static class Payload {

        /**
         * notification_inbox, orders or chat_inbox; other values open the splash screen.
         */
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * "background" shows nothing; anything else, "open" included, shows the notification.
         */
        @SerializedName("action")
        @Expose
        private String action;
        /**
         * null when the key is missing.
         */
        @SerializedName("params")
        @Expose
        private Params params;

        public String getType() {
            return type;
        }

        public String getAction() {
            return action;
        }

        public Params getParams() {
            return params;
        }
    }

    public static class Params {

        /**
         * The order or chat the notification refers to.
         */
        @SerializedName("id")
        @Expose
        private String id;

        /**
         * Gson also reads a numeric id into this String, as its digits.
         */
        public String getId() {
            return id;
        }
    }
}
