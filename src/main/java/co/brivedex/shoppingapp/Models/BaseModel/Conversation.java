/*
 * Holds a conversation summary as plain fields that Gson maps from JSON and that
 * Conversation$$Parcelable copies into and out of a Parcel. No value is checked or derived here.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for a chat conversation summary; each SerializedName string is the key it maps to.
 */
public class Conversation {
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * This is a full nested ChatMessage, including its sender, not just a message id.
     */
    @SerializedName("last_message")
    @Expose
    private ChatMessage last_message;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The unread count is stored as received and is not recalculated from the messages.
     */
    @SerializedName("unseen_messages_count")
    @Expose
    private int unseen_messages_count;

    public String getAvatar() {
        return this.avatar;
    }

    public int getId() {
        return this.id;
    }

    public ChatMessage getLast_message() {
        return this.last_message;
    }

    public String getTitle() {
        return this.title;
    }

    public int getUnseen_messages_count() {
        return this.unseen_messages_count;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast_message(ChatMessage chatMessage) {
        this.last_message = chatMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnseen_messages_count(int unseen_messages_count) {
        this.unseen_messages_count = unseen_messages_count;
    }
}
