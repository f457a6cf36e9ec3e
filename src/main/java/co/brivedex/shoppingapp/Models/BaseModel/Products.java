/*
 * Holds one product as parsed from JSON by Gson, with most fields tied to a server key through
 * @SerializedName and @Expose, plus three local fields that have neither. Fields named is_active,
 * is_offer, is_bookmarked and is_visible are ints as received, not booleans. Equality and hashing
 * use id alone, so two instances with the same id match in hash-based collections and in list
 * lookups even when every other field differs. The Parceler wrapper copies every field, the local
 * ones included.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Products  {

    @SerializedName("brief_description")
    @Expose
    private String brief_description;
    @SerializedName("catalog")
    @Expose
    private String catalog;
    private boolean cbSelected;
    /**
     * Bound to the JSON key minimum_order_no, which differs from the Java name; the annotation,
     * not the field name, decides what Gson reads.
     */
    @SerializedName("minimum_order_no")
    @Expose
    private int minOrderNo;
    @SerializedName("count_in_box")
    @Expose
    private int count_in_box;
    @SerializedName("count_unit")
    @Expose
    private CountUnit count_unit;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("customer")
    @Expose
    private String customer;
    @SerializedName("decimal_shopping")
    @Expose
    private int decimal_shopping;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("existing_number")
    @Expose
    private String existing_number;
    @SerializedName("expire_date")
    @Expose
    private String expire_date;

    @SerializedName("full_price")
    @Expose
    private FullPrice full_price;

    @SerializedName("group")
    @Expose
    private ProductGroup group;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("images")
    @Expose
    private List<Images> images = null;
    @SerializedName("is_active")
    @Expose
    private int is_active;
    @SerializedName("is_bookmarked")
    @Expose
    private int is_bookmarked;
    @SerializedName("is_offer")
    @Expose
    private int is_offer;
    @SerializedName("is_visible")
    @Expose
    private int is_visible;
    @SerializedName("key_words")
    @Expose
    private String key_words;
    @SerializedName("market")
    @Expose
    private Markets market;
    @SerializedName("maximum_order_no")
    @Expose
    private int maximum_order_no;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pallet_code")
    @Expose
    private String pallet_code;
    @SerializedName("priority")
    @Expose
    private int priority;
    @SerializedName("product_model")
    @Expose
    private String product_model;
    @SerializedName("remain_days")
    @Expose
    private int remain_days;
    @SerializedName("sale_date")
    @Expose
    private String sale_date;
    /**
     * Bound to product_side_features, while sideFeatures below is bound to side_features; the two
     * lists come from different keys and hold different element types.
     */
    @SerializedName("product_side_features")
    @Expose
    private List<SelectedFeatures> selectedFeatures = null;
    @SerializedName("tax_included")
    @Expose
    private int tax_included;
    @SerializedName("unique_code")
    @Expose
    private String unique_code;
    @SerializedName("side_features")
    @Expose
    private List<SideFeatures> sideFeatures = null;
    /**
     * A local flag with no annotations, read through isSelected and set through setSelected; the
     * parcel wrapper sends it as 1 or 0.
     */
    private boolean isSelected;
    @SerializedName("status")
    @Expose
    private Status status;

    /**
     * A double with no annotations, so fractional amounts fit; the parcel wrapper moves it with
     * writeDouble and readDouble.
     */
    private double count;

    public String getBrief_description() {
        return brief_description;
    }
    public String getCatalog() {
        return catalog;
    }
    public double getCount() {
        return count;
    }
    public int getCount_in_box() {
        return count_in_box;
    }
    public CountUnit getCount_unit() {
        return count_unit;
    }
    public String getCover() {
        return cover;
    }
    public String getCreated_at() {
        return created_at;
    }
    public String getCustomer() {
        return customer;
    }
    public int getDecimal_shopping() {
        return decimal_shopping;
    }
    public String getDescription() {
        return description;
    }

    public String getExisting_number() {
        return existing_number;
    }
    public String getExpire_date() {
        return expire_date;
    }

    public FullPrice getFull_price() {
        return full_price;
    }

    public ProductGroup getGroup() {
        return group;
    }
    public int getId() {
        return id;
    }
    /**
     * Returns the stored list itself, or null when nothing was set, so callers must check for null
     * before iterating.
     */
    public List<Images> getImages() {
        return images;
    }
    public int getIs_active() {
        return is_active;
    }
    public int getIs_bookmarked() {
        return is_bookmarked;
    }
    public int getIs_offer() {
        return is_offer;
    }
    public int getIs_visible() {
        return is_visible;
    }
    public String getKey_words() {
        return key_words;
    }
    public Markets getMarket() {
        return market;
    }
    public int getMaximum_order_no() {
        return maximum_order_no;
    }
    public int getMinOrderNo() {
        return minOrderNo;
    }
    public String getName() {
        return name;
    }
    public String getPallet_code() {
        return pallet_code;
    }
    public int getPriority() {
        return priority;
    }
    public String getProduct_model() {
        return product_model;
    }
    public int getRemain_days() {
        return remain_days;
    }
    public String getSale_date() {
        return sale_date;
    }
    public List<SelectedFeatures> getSelectedFeatures() {
        return selectedFeatures;
    }
    public List<SideFeatures> getSideFeatures() {
        return sideFeatures;
    }

    public Status getStatus() {
        return status;
    }

    public int getTax_included() {
        return tax_included;
    }
    public String getUnique_code() {
        return unique_code;
    }
    public boolean isCbSelected() {
        return cbSelected;
    }
    public boolean isSelected() {
        return isSelected;
    }
    public void setBrief_description(String brief_description) {
        this.brief_description = brief_description;
    }
    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }
    public void setCbSelected(boolean cbSelected) {
        this.cbSelected = cbSelected;
    }
    public void setCount(double count) {
        this.count = count;
    }
    public void setCount_in_box(int count_in_box) {
        this.count_in_box = count_in_box;
    }
    public void setCount_unit(CountUnit count_unit) {
        this.count_unit = count_unit;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public void setCustomer(String customer) {
        this.customer = customer;
    }
    public void setDecimal_shopping(int decimal_shopping) {
        this.decimal_shopping = decimal_shopping;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setExisting_number(String existing_number) {
        this.existing_number = existing_number;
    }
    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }
    public void setFull_price(FullPrice full_price) {
        this.full_price = full_price;
    }
    public void setGroup(ProductGroup group) {
        this.group = group;
    }
    public void setId(int id) {
        this.id = id;
    }
    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list show here.
     */
    public void setImages(List<Images> images) {
        this.images = images;
    }
    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }
    public void setIs_bookmarked(int is_bookmarked) {
        this.is_bookmarked = is_bookmarked;
    }
    public void setIs_offer(int is_offer) {
        this.is_offer = is_offer;
    }
    public void setIs_visible(int is_visible) {
        this.is_visible = is_visible;
    }
    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }
    public void setMarket(Markets market) {
        this.market = market;
    }
    public void setMaximum_order_no(int maximum_order_no) {
        this.maximum_order_no = maximum_order_no;
    }
    public void setMinOrderNo(int minOrderNo) {
        this.minOrderNo = minOrderNo;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPallet_code(String pallet_code) {
        this.pallet_code = pallet_code;
    }
    public void setPriority(int priority) {
        this.priority = priority;
    }
    public void setProduct_model(String product_model) {
        this.product_model = product_model;
    }
    public void setRemain_days(int remain_days) {
        this.remain_days = remain_days;
    }
    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }
    /**
     * The parameter name differs from the field isSelected, so the assignment needs no this
     * prefix.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public void setSelectedFeatures(List<SelectedFeatures> selectedFeatures) {
        this.selectedFeatures = selectedFeatures;
    }
    public void setSideFeatures(List<SideFeatures> sideFeatures) {
        this.sideFeatures = sideFeatures;
    }
    public void setStatus(Status status) {
        this.status = status;
    }
    public void setTax_included(int tax_included) {
        this.tax_included = tax_included;
    }
    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }
    /**
     * Matches on id alone: the same object returns true at once, null or any non-Products value
     * returns false. Example: two products with id 7 but different names are equal, so
     * list.contains or indexOf finds either one through the other.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Products)) return false;
        return ((Products) obj).getId() == id;
    }
    /**
     * Returns the id so that equal products share a hash code, as the Object contract requires;
     * both id-7 products hash to 7 and meet in the same HashSet bucket.
     */
    @Override
    public int hashCode() {
        return getId();
    }
}
