package co.brivedex.shoppingapp.Models.profile;

import android.graphics.drawable.Drawable;

/**
 * One choice of the avatar picker sheet; id is what the sheet reports back (0 camera, 1 gallery).
 */
public class ProfileAttachment {

    /**
     * There are no setters, so a choice is fixed at construction. The icon Drawable is held by
     * reference.
     */
    private int id;
    private String title;
    private Drawable icon;

    public ProfileAttachment(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
