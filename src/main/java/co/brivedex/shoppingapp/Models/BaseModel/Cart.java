package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of shop/cart/details: the priced basket and the paging of its items.
 */
public class Cart extends BaseResponse {

    /**
     * Null when the body has no "results" key; check it before calling getCart.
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
     * Payload under "results"; cart and pagination stay null when their keys are missing.
     */
    public static class Results {

        @SerializedName("cart")
        @Expose
        private CartBase cart;

        /**
         * The JSON key is "paginate". The field can be renamed, but the key must stay.
         */
        @SerializedName("paginate")
        @Expose
        private Pagination pagination;

        public CartBase getCart() {
            return cart;
        }

        public void setCart(CartBase cart) {
            this.cart = cart;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }
}
