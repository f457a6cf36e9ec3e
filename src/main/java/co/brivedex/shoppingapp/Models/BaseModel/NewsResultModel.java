/*
 * Carries one news item parsed from JSON by Gson, with each field bound to the key of the same
 * name. All text, including published_at, is kept as raw strings with no parsing of dates or
 * markup, and id is an int that defaults to 0 when absent. There is no constructor, so fields
 * start null or 0 until Gson or a setter fills them, and the accessors do no checking.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

public class NewsResultModel {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("content")
    private String content;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    private int id;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("image")
    private String image;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("introductory")
    private String introductory;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("published_at")
    private String published_at;


    /**
     * slug is kept as sent; nothing here checks it for uniqueness or format.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("slug")
    private String slug;


    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntroductory() {
        return introductory;
    }

    public String getPublished_at() {
        return published_at;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntroductory(String introductory) {
        this.introductory = introductory;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
