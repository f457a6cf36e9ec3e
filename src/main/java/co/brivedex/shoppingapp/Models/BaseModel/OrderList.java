/*
 * Holds one order as Gson maps it from JSON. Amounts and counts are mixed ints and strings, and
 * the address, market, status, comment, payment type, status literal, user and a list of
 * OrderDetail entries are nested models. The getters and setters are plain field access.
 * OrderList$$Parcelable reads and writes every field through them in a fixed order.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Keeps the implicit no-argument constructor, which OrderList$$Parcelable.read calls as new
 * OrderList() before filling fields through the setters.
 */
public class OrderList {


    @SerializedName("address")
    @Expose
    private AddressModel address;

    @SerializedName("comment")
    @Expose
    private Comments comment;

    /**
     * created_at stays the raw string from JSON. No date parsing happens in this class.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    /**
     * This field is filled from the JSON key user_description, not description. Renaming the Java
     * field leaves parsing unchanged, but changing the annotation changes which key is read.
     */
    @SerializedName("user_description")
    @Expose
    private String description;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("manager_description")
    @Expose
    private String manager_description;
    @SerializedName("market")
    @Expose
    private Markets market;
    @SerializedName("market_description")
    @Expose
    private String market_description;
    /**
     * The JSON key is plural, order_details, while the field and its accessors are singular. The
     * list is null when the key is missing, and the parcel writer encodes that as size -1.
     */
    @SerializedName("order_details")
    @Expose
    private List<OrderDetail> order_detail;
    @SerializedName("order_status")
    @Expose
    private OrderStatus order_status;
    @SerializedName("pay_type")
    @Expose
    private Literal pay_type;
    /**
     * payable_price, total_price and total_discount are Strings here, unlike the int amounts in
     * OrderDetail. Any arithmetic on them needs parsing first.
     */
    @SerializedName("payable_price")
    @Expose
    private String payable_price;
    private int rate;
    @SerializedName("status")
    @Expose
    private Literal status;
    @SerializedName("total_count")
    @Expose
    private int total_count;
    @SerializedName("total_discount")
    @Expose
    private String total_discount;
    @SerializedName("total_price")
    @Expose
    private String total_price;
    @SerializedName("total_received_points")
    @Expose
    private int total_received_points;
    @SerializedName("tracking_code")
    @Expose
    private String tracking_code;
    @SerializedName("user")
    @Expose
    private User user;

    public AddressModel getAddress() {
        return address;
    }

    public Comments getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getManager_description() {
        return manager_description;
    }

    public Markets getMarket() {
        return market;
    }

    public String getMarket_description() {
        return market_description;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * order's details directly.
     */
    public List<OrderDetail> getOrder_detail() {
        return order_detail;
    }

    public OrderStatus getOrder_status() {
        return order_status;
    }

    public Literal getPay_type() {
        return pay_type;
    }

    public String getPayable_price() {
        return payable_price;
    }

    public int getRate() {
        return rate;
    }

    public Literal getStatus() {
        return status;
    }

    public int getTotal_count() {
        return total_count;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public String getTotal_price() {
        return total_price;
    }

    public int getTotal_received_points() {
        return total_received_points;
    }

    public String getTracking_code() {
        return tracking_code;
    }

    public User getUser() {
        return user;
    }

    public void setAddress(AddressModel address) {
        this.address = address;
    }

    public void setComment(Comments comment) {
        this.comment = comment;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setManager_description(String manager_description) {
        this.manager_description = manager_description;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public void setMarket_description(String market_description) {
        this.market_description = market_description;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list are seen through
     * this order as well.
     */
    public void setOrder_detail(List<OrderDetail> order_detail) {
        this.order_detail = order_detail;
    }

    public void setOrder_status(OrderStatus order_status) {
        this.order_status = order_status;
    }

    public void setPay_type(Literal pay_type) {
        this.pay_type = pay_type;
    }

    public void setPayable_price(String payable_price) {
        this.payable_price = payable_price;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setStatus(Literal status) {
        this.status = status;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setTotal_received_points(int total_received_points) {
        this.total_received_points = total_received_points;
    }

    public void setTracking_code(String tracking_code) {
        this.tracking_code = tracking_code;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
