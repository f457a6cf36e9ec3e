/*
 * Builds the JSON body for a product search: Gson writes each @Expose field under its serialized
 * name, and the nested ProductSearchFilters supplies the "basic_filters" object. Each constructor
 * fills a different subset of fields and leaves the rest at Java defaults (null, 0 or 0.0), so the
 * chosen constructor decides which paging, sorting, group and search values are sent. The filters
 * object reads AppConfig.marketId when it is constructed, so a later change to that value does not
 * reach an existing filters object.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import co.brivedex.shoppingapp.AppConfig;
import co.brivedex.shoppingapp.constants.Constants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchRequest {
    @SerializedName("search_key")
    @Expose
    private String searchKey;

    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("sort_order")
    @Expose
    private String sortOrder;

    @SerializedName("sort_by")
    @Expose
    private String sortBy;

    @SerializedName("parent_id")
    @Expose
    private int parentId;

    @SerializedName("load_products")
    @Expose
    private int loadProducts;

    @SerializedName("group_depth")
    @Expose
    private int groupDepth;

    @SerializedName("load_group")
    @Expose
    private int loadGroup;

    @SerializedName("per_page")
    @Expose
    private int perPage;

    @SerializedName("basic_filters")
    @Expose
    private ProductSearchFilters basicFilters;

    @SerializedName("lng")
    @Expose
    private double longitude;

    @SerializedName("lat")
    @Expose
    private double latitude;

    @SerializedName("calc_distance")
    @Expose
    private int calcDistance;

    /**
     * Sets the large page size, sets load_group and group_depth to 1 and passes loadProducts
     * through; search key and sort fields stay null and page stays 0.
     */
    public ProductSearchRequest(int loadProducts, ProductSearchFilters basicFilters) {
        this.basicFilters = basicFilters;
        this.perPage = Constants.pageSizeLarge;
        this.loadGroup = 1;
        this.groupDepth = 1;
        this.loadProducts = loadProducts;
    }

    /**
     * Same as the constructor above except that load_products stays at 0.
     */
    public ProductSearchRequest(ProductSearchFilters basicFilters) {
        this.basicFilters = basicFilters;
        this.perPage = Constants.pageSizeLarge;
        this.loadGroup = 1;
        this.groupDepth = 1;
    }

    /**
     * The request carries the given search key and parent id.
     */
    public ProductSearchRequest(String searchKey, int parentId, ProductSearchFilters basicFilters) {
        // Along with the key and parent id, sets the same page size and the same load_group and
        // group_depth of 1 as the two constructors above, while load_products stays 0.
        this.searchKey = searchKey;
        this.basicFilters = basicFilters;
        this.perPage = Constants.pageSizeLarge;
        this.loadGroup = 1;
        this.groupDepth = 1;
        this.parentId = parentId;
    }

    /**
     * Always sorts on the given field in Constants.sortDesc order with load_products set to 1;
     * unlike the first three constructors, load_group and group_depth stay 0 here, and page stays
     * 0.
     */
    public ProductSearchRequest(String sortBy, ProductSearchFilters basicFilters) {
        this.sortBy = sortBy;
        this.perPage = Constants.pageSizeLarge;
        this.loadProducts = 1;
        this.basicFilters = basicFilters;
        this.sortOrder = Constants.sortDesc;
    }

    /**
     * Sort direction, sort field, load_products and page all come from the caller; no search key
     * is set and load_group and group_depth stay 0.
     */
    public ProductSearchRequest(String sortBy, String sortOrder, int loadProducts, ProductSearchFilters basicFilters, int page) {
        this.loadProducts = loadProducts;
        this.sortOrder = sortOrder;
        this.sortBy = sortBy;
        this.basicFilters = basicFilters;
        this.perPage = Constants.pageSizeLarge;
        this.page = page;
    }

    /**
     * Text search with caller-chosen sort and page, with load_products fixed at 1. The argument
     * order differs from the constructor above: here sortOrder comes before sortBy, so passing
     * them in the other order compiles but sends each value under the other key.
     */
    public ProductSearchRequest(String searchKey, String sortOrder, String sortBy, ProductSearchFilters basicFilters, int page) {
        this.searchKey = searchKey;
        this.sortOrder = sortOrder;
        this.sortBy = sortBy;
        this.perPage = Constants.pageSizeLarge;
        this.basicFilters = basicFilters;
        this.loadProducts = 1;
        this.page = page;
    }

    /**
     * Becomes the "basic_filters" object; each Filters field is written under its own key, and
     * under Gson's default settings those left null are left out of the JSON.
     */
    public static class ProductSearchFilters {
        @Expose
        @SerializedName("city_id")
        private Filters cityId;

        @SerializedName("distance")
        @Expose
        private Filters distance;

        private final List<Integer> categoryIds = new ArrayList<>();

        @SerializedName("market_id")
        @Expose
        private Filters marketId;

        @SerializedName("group_id")
        @Expose
        private Filters groupId;

        @SerializedName("special_offer")
        @Expose
        private Filters specialOffer;

        @SerializedName("is_offer")
        @Expose
        private Filters isOffer;

        @SerializedName("is_bookmarked")
        @Expose
        private Filters isBookmarked;

        /**
         * Builds market_id from the list [AppConfig.marketId] with Constants.typeMulti and
         * Constants.typeSpecific as the other two Filters arguments.
         */
        public ProductSearchFilters() {
            categoryIds.add(AppConfig.marketId);
            marketId = new Filters(categoryIds, Constants.typeMulti, Constants.typeSpecific);
        }

        /**
         * Same market_id filter as the no-argument constructor, plus the given filter under
         * "city_id".
         */
        public ProductSearchFilters(Filters cityId) {
            this.cityId = cityId;
            categoryIds.add(AppConfig.marketId);
            marketId = new Filters(categoryIds, Constants.typeMulti, Constants.typeSpecific);
        }

        /**
         * Sets group_id, and builds market_id from [AppConfig.marketId] with Constants.typeMulti
         * and an empty string as the third Filters argument in place of Constants.typeSpecific.
         */
        public ProductSearchFilters(Filters groupId, Filters distance) {
            this.groupId = groupId;
            categoryIds.add(AppConfig.marketId);
            marketId = new Filters(categoryIds, Constants.typeMulti, "");
        }

        /**
         * Sets special_offer, group_id and is_offer from the arguments; market_id is assigned
         * last, so it ends up as the filter built from [AppConfig.marketId] with
         * Constants.typeMulti and an empty third argument.
         */
        public ProductSearchFilters(Filters marketId, Filters specialOffer, Filters groupId, Filters isOffer, Filters cityId) {
            this.marketId = marketId;
            this.specialOffer = specialOffer;
            this.groupId = groupId;
            this.isOffer = isOffer;
            categoryIds.add(AppConfig.marketId);
            this.marketId = new Filters(categoryIds, Constants.typeMulti, "");
        }

        /**
         * Same as the five-argument form, and also sets is_bookmarked.
         */
        public ProductSearchFilters(Filters marketId, Filters specialOffer, Filters groupId, Filters isOffer, Filters isBookmarked, Filters cityId) {
            this.marketId = marketId;
            this.specialOffer = specialOffer;
            this.groupId = groupId;
            this.isOffer = isOffer;
            this.isBookmarked = isBookmarked;
            categoryIds.add(AppConfig.marketId);
            this.marketId = new Filters(categoryIds, Constants.typeMulti, "");
        }

    }
}
