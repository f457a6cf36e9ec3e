package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging info of a list response; the screens stop asking for more pages after last_page.
 */
public class Pagination {

    /**
     * Gson leaves this at 0 when the response has no "last_page" key.
     */
    @SerializedName("last_page")
    @Expose
    private int last_page;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }
}
