/*
 * Maps the blog category list response. Gson fills results from the "results" key, and Results in
 * turn holds the list of Categories objects under "categories". The remaining response fields come
 * from the BaseResponse superclass. Every accessor only stores or returns a field.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of blog/categories: the article categories.
 */
public class CategoryLearn extends BaseResponse {

    /**
     * Null when the key is missing, so callers must check it before calling
     * getResults().getCategories().
     */
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * Payload under "results"; categories is null when the key is missing.
     */
    public static class Results {

        @SerializedName("categories")
        @Expose
        private List<Categories> categories;

        public List<Categories> getCategories() {
            return categories;
        }

        public void setCategories(List<Categories> categories) {
            this.categories = categories;
        }
    }

    /**
     * One blog category; children_count is the number of its sub-categories.
     */
    public static class Categories {

        /**
         * Left at 0 when the key is missing.
         */
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Stored as the raw string from the server; null when the key is missing.
         */
        @SerializedName("cover")
        @Expose
        private String cover;

        /**
         * Left at 0 when the key is missing, the same value as a category with no sub-categories.
         */
        @SerializedName("children_count")
        @Expose
        private int children_count;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getChildren_count() {
            return children_count;
        }

        public void setChildren_count(int children_count) {
            this.children_count = children_count;
        }
    }
}
