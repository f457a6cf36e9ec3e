/*
 * Request body that Gson writes as a JSON object whose "categories" key holds the given list of
 * integer ids; of is only a shorthand for the constructor.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryIdsRequest {

    @SerializedName("categories")
    @Expose
    ArrayList<Integer> categoryIds;

    public CategoryIdsRequest(ArrayList<Integer>  categoryIds) {
        this.categoryIds = categoryIds;
    }

    public static CategoryIdsRequest of(ArrayList<Integer> categoryIds) {
        return new CategoryIdsRequest(categoryIds);
    }
}
