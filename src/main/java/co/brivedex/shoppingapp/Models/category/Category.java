/*
 * Models a category response: the fields inherited from BaseResponse plus a nested Results holding
 * the product group under "group", its pagination under "paginate_for_products", and its products
 * under "products". Gson fills these fields through the annotated JSON names, and
 * Category$$Parcelable and Category$Results$$Parcelable use the getters and setters to carry the
 * object through a Parcel.
 */
package co.brivedex.shoppingapp.Models.category;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Pagination;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.Products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category extends BaseResponse {


    @Expose
    @SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }


    public static class Results {


        /**
         * Written and read second by Category$Results$$Parcelable, after the pagination.
         */
        @Expose
        @SerializedName("group")
        private ProductGroup group;

        @Expose
        @SerializedName("paginate_for_products")
        private Pagination paginate_for_products;

        /**
         * The only list in Results; in a parcel a null value and an empty list are kept distinct.
         */
        @Expose
        @SerializedName("products")
        private List<Products> products;

        public ProductGroup getGroup() {
            return group;
        }

        public Pagination getPaginate_for_products() {
            return paginate_for_products;
        }

        public List<Products> getProducts() {
            return products;
        }

        public void setGroup(ProductGroup group) {
            this.group = group;
        }

        public void setPaginate_for_products(Pagination paginate_for_products) {
            this.paginate_for_products = paginate_for_products;
        }

        public void setProducts(List<Products> products) {
            this.products = products;
        }
    }


}
