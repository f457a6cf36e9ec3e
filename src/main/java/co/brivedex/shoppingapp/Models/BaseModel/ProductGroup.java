/*
 * Holds one product category as parsed from JSON by Gson, with each field bound to a snake_case
 * key through @SerializedName. A group links upward through parent and downward through children.
 * It also carries its own products, and each of those links back through its group field, so the
 * data can form a graph with cycles. The Parceler wrapper copies every field here in a fixed
 * order.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductGroup {

    /**
     * Stays null rather than empty until set; the parcel wrapper keeps that difference by writing
     * -1 for null.
     */
    @SerializedName("children")
    @Expose
    private List<ProductGroup> children = null;
    /**
     * The count fields are stored as received; nothing here checks them against the real sizes of
     * children or products.
     */
    @SerializedName("children_count")
    @Expose
    private int children_count;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("direct_children_count")
    @Expose
    private int direct_children_count;
    @SerializedName("direct_products_count")
    @Expose
    private int direct_products_count;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("images")
    @Expose
    private List<Images> images = null;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Points to the enclosing group; together with children this makes a two-way link, which the
     * parcel wrapper handles by object identity.
     */
    @SerializedName("parent")
    @Expose
    private ProductGroup parent;

    /**
     * Each product here can point back to this group, which is another cycle the wrapper resolves
     * through its shared identity map.
     */
    @SerializedName("products")
    @Expose
    private List<Products> products = null;


    public List<ProductGroup> getChildren() {
        return children;
    }

    public int getChildren_count() {
        return children_count;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public int getDirect_children_count() {
        return direct_children_count;
    }

    public int getDirect_products_count() {
        return direct_products_count;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public List<Images> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public ProductGroup getParent() {
        return parent;
    }

    public List<Products> getProducts() {
        return products;
    }


    /**
     * The setters keep the caller's list object itself, so later changes to that list show through
     * this group.
     */
    public void setChildren(List<ProductGroup> children) {
        this.children = children;
    }

    public void setChildren_count(int children_count) {
        this.children_count = children_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirect_children_count(int direct_children_count) {
        this.direct_children_count = direct_children_count;
    }

    public void setDirect_products_count(int direct_products_count) {
        this.direct_products_count = direct_products_count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(ProductGroup parent) {
        this.parent = parent;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }
}
