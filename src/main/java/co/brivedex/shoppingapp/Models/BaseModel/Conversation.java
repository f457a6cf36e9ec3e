package co.brivedex.shoppingapp.Models.BaseModel;

import f.b.c.x.a;
import f.b.c.x.c_2;

/**
 * Model for a chat conversation summary; each c_2 string is the key it maps to.
 */
public class Conversation {
    @c_2("avatar")
    @a
    private String avatar;
    @c_2("id")
    @a
    private int id;
    @c_2("last_message")
    @a
    private ChatMessage last_message;
    @c_2("title")
    @a
    private String title;
    @c_2("unseen_messages_count")
    @a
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
