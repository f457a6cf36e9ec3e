/*
 * Models the product-groups response: BaseResponse fields plus a Results holding two ProductGroup
 * lists, "product_groups" and "special_groups", which Gson fills by those JSON names.
 * ProductGroups$$Parcelable and ProductGroups$Results$$Parcelable use the getters and setters to
 * carry the object through a Parcel, writing special_groups before product_groups.
 */
package co.brivedex.shoppingapp.Models.category;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductGroups extends BaseResponse {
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
        @Expose
        @SerializedName("product_groups")
        private List<ProductGroup> product_groups;
        /**
         * Written to and read from a Parcel before product_groups, even though it is declared
         * after it.
         */
        @Expose
        @SerializedName("special_groups")
        private List<ProductGroup> special_groups;

        public List<ProductGroup> getProduct_groups() {
            return product_groups;
        }

        public List<ProductGroup> getSpecial_groups() {
            return special_groups;
        }

        public void setProduct_groups(List<ProductGroup> product_groups) {
            this.product_groups = product_groups;
        }

        public void setSpecial_groups(List<ProductGroup> special_groups) {
            this.special_groups = special_groups;
        }
    }


}
