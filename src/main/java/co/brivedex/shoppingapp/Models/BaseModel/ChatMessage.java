/*
 * Holds one chat message as plain fields that Gson maps from JSON and that ChatMessage$$Parcelable
 * copies into and out of a Parcel. No value is checked or derived here.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for one chat message; each SerializedName string is the key it maps to, independent of the Java name.
 */
public class ChatMessage {
    /**
     * The time stays a String exactly as received and is not parsed into a date here.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * is_seen is an int, so the JSON must carry a number for it.
     */
    @SerializedName("is_seen")
    @Expose
    private int is_seen;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("message_file")
    @Expose
    private String message_file;
    /**
     * This is a nested User object, not an id, so it is deserialized along with the message.
     */
    @SerializedName("sender_user")
    @Expose
    private User sender_user;
    @SerializedName("the_side")
    @Expose
    private String the_side;

    public String getCreated_at() {
        return this.created_at;
    }

    public int getId() {
        return this.id;
    }

    public int getIs_seen() {
        return this.is_seen;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMessage_file() {
        return this.message_file;
    }

    public User getSender_user() {
        return this.sender_user;
    }

    public String getThe_side() {
        return this.the_side;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_seen(int is_seen) {
        this.is_seen = is_seen;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_file(String message_file) {
        this.message_file = message_file;
    }

    public void setSender_user(User user) {
        this.sender_user = user;
    }

    public void setThe_side(String the_side) {
        this.the_side = the_side;
    }
}
