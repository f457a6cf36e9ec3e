/*
 * Holds one post as Gson maps it from JSON: id, title, publish time, index image, HTML content and
 * a list of categories, each with an id and a name. Post$$Parcelable and
 * Post$Categories$$Parcelable copy these fields through the accessors.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Post {

    @SerializedName("categories")
    @Expose
    private List<Categories> categories = null;
    @SerializedName("content_html")
    @Expose
    private String content_html;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("index_image")
    @Expose
    private String index_image;
    @SerializedName("published_at")
    @Expose
    private String published_at;
    @SerializedName("title")
    @Expose
    private String title;

    public List<Categories> getCategories() {
        return categories;
    }

    public void setCategories(List<Categories> categories) {
        this.categories = categories;
    }

    public String getContent_html() {
        return content_html;
    }

    public void setContent_html(String content_html) {
        this.content_html = content_html;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIndex_image() {
        return index_image;
    }

    public void setIndex_image(String index_image) {
        this.index_image = index_image;
    }

    /**
     * published_at stays the raw JSON string. No date parsing happens here.
     */
    public String getPublished_at() {
        return published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Declared static so that Post$Categories$$Parcelable can build it with new Post.Categories()
     * without an enclosing Post.
     */
    public static class Categories {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
