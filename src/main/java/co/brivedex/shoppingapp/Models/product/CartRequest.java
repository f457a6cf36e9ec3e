package co.brivedex.shoppingapp.Models.product;

import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of shop/cart/details: the locally stored basket rows and the page of the priced
 * cart to return.
 */
public class CartRequest {

    /**
     * No getters: these fields exist only for Gson to read when building the request body.
     */
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("products")
    private List<CachedItem> products;

    /**
     * The list is stored by reference, so changes to it before the request is sent show up in the
     * body.
     */
    public CartRequest(int page, List<CachedItem> products) {
        this.page = page;
        this.products = products;
    }
}
