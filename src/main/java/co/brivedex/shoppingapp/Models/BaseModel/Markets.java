/*
 * Holds one market record as parsed from JSON by Gson and as carried between Android components by
 * Markets$$Parcelable. Every field has @SerializedName, naming the JSON key it binds to, and
 * @Expose, which matters when Gson is set to skip unexposed fields. Apart from Gson's reflection,
 * code reaches the private fields only through the getters and setters. The parceling code uses
 * those accessors and the implicit no-argument constructor, and the two static nested classes
 * follow the same annotation pattern.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import java.util.List;

/**
 * There is no explicit constructor, so Java supplies the public no-argument one that Gson and
 * Markets$$Parcelable.read use to create an empty instance before filling it.
 */
public class Markets {

    /**
     * String fields stay null when their key is missing from the JSON. Parcel's writeString and
     * readString carry that null through unchanged.
     */
    @com.google.gson.annotations.SerializedName("address")
    @com.google.gson.annotations.Expose
    private String address;
    @com.google.gson.annotations.SerializedName("barcode")
    @com.google.gson.annotations.Expose
    private String barcode;
    @com.google.gson.annotations.SerializedName("brief_description")
    @com.google.gson.annotations.Expose
    private String brief_description;
    /**
     * Primitive int fields such as this one stay 0 when the JSON lacks the key, so a stored 0
     * cannot be told apart from an absent value.
     */
    @com.google.gson.annotations.SerializedName("capacity")
    @com.google.gson.annotations.Expose
    private int capacity;
    @com.google.gson.annotations.SerializedName("catalog")
    @com.google.gson.annotations.Expose
    private String catalog;
    /**
     * This nested object stays null when the JSON has no city key. It is parcelled through
     * CityBase$$Parcelable rather than field by field here.
     */
    @com.google.gson.annotations.SerializedName("city")
    @com.google.gson.annotations.Expose
    private CityBase city;
    @com.google.gson.annotations.SerializedName("comments_count")
    @com.google.gson.annotations.Expose
    private int comments_count;
    @com.google.gson.annotations.SerializedName("cover")
    @com.google.gson.annotations.Expose
    private String cover;
    @com.google.gson.annotations.SerializedName("credit_pay")
    @com.google.gson.annotations.Expose
    private int credit_pay;
    @com.google.gson.annotations.SerializedName("customer_discount_percent")
    @com.google.gson.annotations.Expose
    private int customer_discount_percent;
    @com.google.gson.annotations.SerializedName("credit_percent")
    @com.google.gson.annotations.Expose
    private int credit_percent;
    @com.google.gson.annotations.SerializedName("delivery_duration")
    @com.google.gson.annotations.Expose
    private Literal delivery_duration;
    @com.google.gson.annotations.SerializedName("delivery_time_guarantee")
    @com.google.gson.annotations.Expose
    private int delivery_time_guarantee;
    /**
     * This list may be null when the key is absent. Markets$$Parcelable keeps null distinct from
     * an empty list by writing size -1.
     */
    @com.google.gson.annotations.SerializedName("delivery_times")
    @com.google.gson.annotations.Expose
    private List<Delivery_times> delivery_times;
    @com.google.gson.annotations.SerializedName("description")
    @com.google.gson.annotations.Expose
    private String description;
    @com.google.gson.annotations.SerializedName("distance")
    @com.google.gson.annotations.Expose
    private int distance;
    @com.google.gson.annotations.SerializedName("distance_from")
    @com.google.gson.annotations.Expose
    private int distance_from;
    @com.google.gson.annotations.SerializedName("distance_to")
    @com.google.gson.annotations.Expose
    private int distance_to;
    @com.google.gson.annotations.SerializedName("email")
    @com.google.gson.annotations.Expose
    private String email;
    @com.google.gson.annotations.SerializedName("followers_count")
    @com.google.gson.annotations.Expose
    private int followers_count;
    @com.google.gson.annotations.SerializedName("free_delivery")
    @com.google.gson.annotations.Expose
    private int free_delivery;
    @com.google.gson.annotations.SerializedName("have_delivery")
    @com.google.gson.annotations.Expose
    private int have_delivery;
    @com.google.gson.annotations.SerializedName("icon")
    @com.google.gson.annotations.Expose
    private String icon;
    @com.google.gson.annotations.SerializedName("id")
    @com.google.gson.annotations.Expose
    private int id;
    /**
     * Handled like delivery_times when parcelled: a null list round-trips as null and an empty
     * list as empty.
     */
    @com.google.gson.annotations.SerializedName("images")
    @com.google.gson.annotations.Expose
    private List<Images> images;
    @com.google.gson.annotations.SerializedName("instagram")
    @com.google.gson.annotations.Expose
    private String instagram;
    @com.google.gson.annotations.SerializedName("is_favorite")
    @com.google.gson.annotations.Expose
    private int is_favorite;
    /**
     * lat and lng are doubles that default to 0.0 when missing, and they are parcelled with
     * writeDouble and readDouble.
     */
    @com.google.gson.annotations.SerializedName("lat")
    @com.google.gson.annotations.Expose
    private double lat;
    @com.google.gson.annotations.SerializedName("local_pay")
    @com.google.gson.annotations.Expose
    private int local_pay;
    @com.google.gson.annotations.SerializedName("map_pic")
    @com.google.gson.annotations.Expose
    private String map_pic;
    @com.google.gson.annotations.SerializedName("lng")
    @com.google.gson.annotations.Expose
    private double lng;
    @com.google.gson.annotations.SerializedName("minimum_order")
    @com.google.gson.annotations.Expose
    private int minimum_order;
    @com.google.gson.annotations.SerializedName("online_pay")
    @com.google.gson.annotations.Expose
    private int online_pay;
    @com.google.gson.annotations.SerializedName("packing_cost")
    @com.google.gson.annotations.Expose
    private int packing_cost;
    @com.google.gson.annotations.SerializedName("pay_type_string")
    @com.google.gson.annotations.Expose
    private String pay_type_string;
    @com.google.gson.annotations.SerializedName("phone")
    @com.google.gson.annotations.Expose
    private String phone;
    /**
     * Each element is a Products record, written and read through Products$$Parcelable with the
     * shared identity map.
     */
    @com.google.gson.annotations.SerializedName("products")
    @com.google.gson.annotations.Expose
    private List<Products> products;
    @com.google.gson.annotations.SerializedName("products_count")
    @com.google.gson.annotations.Expose
    private int products_count;
    /**
     * This double defaults to 0.0 when missing, so an absent score and a score of zero look the
     * same.
     */
    @com.google.gson.annotations.SerializedName("score")
    @com.google.gson.annotations.Expose
    private double score;
    @com.google.gson.annotations.SerializedName("service_area")
    @com.google.gson.annotations.Expose
    private String service_area;
    @com.google.gson.annotations.SerializedName("telegram")
    @com.google.gson.annotations.Expose
    private String telegram;
    @com.google.gson.annotations.SerializedName("timeline")
    @com.google.gson.annotations.Expose
    private SendTimeLine timeline;
    @com.google.gson.annotations.SerializedName("title")
    @com.google.gson.annotations.Expose
    private String title;
    /**
     * Bound from the JSON key today_work_hour. It is read through getWork_hour and set through
     * setToday_work_hour.
     */
    @com.google.gson.annotations.SerializedName("today_work_hour")
    @com.google.gson.annotations.Expose
    private Today_work_hour today_work_hour;
    @com.google.gson.annotations.SerializedName("unique_code")
    @com.google.gson.annotations.Expose
    private String unique_code;
    @com.google.gson.annotations.SerializedName("wallet_pay")
    @com.google.gson.annotations.Expose
    private int wallet_pay;    @com.google.gson.annotations.SerializedName("verbal_reference")
    @com.google.gson.annotations.Expose
    private int verbal_reference;
    @com.google.gson.annotations.SerializedName("website")
    @com.google.gson.annotations.Expose
    private String website;

    public String getAddress() {
        return address;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBrief_description() {
        return brief_description;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getCatalog() {
        return catalog;
    }

    /**
     * Returns the stored CityBase reference itself, so edits through it change this Markets.
     */
    public CityBase getCity() {
        return city;
    }

    public int getComments_count() {
        return comments_count;
    }

    public String getCover() {
        return cover;
    }

    public int getCredit_pay() {
        return credit_pay;
    }

    public int getCredit_percent() {
        return credit_percent;
    }

    public int getCustomer_discount_percent() {
        return customer_discount_percent;
    }

    public Literal getDelivery_duration() {
        return delivery_duration;
    }

    public int getDelivery_time_guarantee() {
        return delivery_time_guarantee;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this Markets and what a later parcel write sees.
     */
    public List<Delivery_times> getDelivery_times() {
        return delivery_times;
    }

    public String getDescription() {
        return description;
    }

    public int getDistance() {
        return distance;
    }

    public int getDistance_from() {
        return distance_from;
    }

    public int getDistance_to() {
        return distance_to;
    }

    public String getEmail() {
        return email;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public int getFree_delivery() {
        return free_delivery;
    }

    public int getHave_delivery() {
        return have_delivery;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the live images list, which may be null.
     */
    public List<Images> getImages() {
        return images;
    }

    public String getInstagram() {
        return instagram;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getLocal_pay() {
        return local_pay;
    }

    public String getMap_pic() {
        return map_pic;
    }

    public int getMinimum_order() {
        return minimum_order;
    }

    public int getOnline_pay() {
        return online_pay;
    }

    public int getPacking_cost() {
        return packing_cost;
    }

    public String getPay_type_string() {
        return pay_type_string;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the live products list, which may be null.
     */
    public List<Products> getProducts() {
        return products;
    }

    public int getProducts_count() {
        return products_count;
    }

    public double getScore() {
        return score;
    }

    public String getService_area() {
        return service_area;
    }

    public String getTelegram() {
        return telegram;
    }

    public SendTimeLine getTimeline() {
        return timeline;
    }

    public String getTitle() {
        return title;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public int getVerbal_reference() {
        return verbal_reference;
    }

    public int getWallet_pay() {
        return wallet_pay;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * The only getter whose name does not follow its field; it returns today_work_hour.
     */
    public Today_work_hour getWork_hour() {
        return today_work_hour;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBrief_description(String brief_description) {
        this.brief_description = brief_description;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setCity(CityBase city) {
        this.city = city;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCredit_pay(int credit_pay) {
        this.credit_pay = credit_pay;
    }

    public void setCredit_percent(int credit_percent) {
        this.credit_percent = credit_percent;
    }

    public void setCustomer_discount_percent(int customer_discount_percent) {
        this.customer_discount_percent = customer_discount_percent;
    }

    public void setDelivery_duration(Literal delivery_duration) {
        this.delivery_duration = delivery_duration;
    }

    public void setDelivery_time_guarantee(int delivery_time_guarantee) {
        this.delivery_time_guarantee = delivery_time_guarantee;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show through getDelivery_times.
     */
    public void setDelivery_times(List<Delivery_times> delivery_times) {
        this.delivery_times = delivery_times;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistance_from(int distance_from) {
        this.distance_from = distance_from;
    }

    public void setDistance_to(int distance_to) {
        this.distance_to = distance_to;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public void setFree_delivery(int free_delivery) {
        this.free_delivery = free_delivery;
    }

    public void setHave_delivery(int have_delivery) {
        this.have_delivery = have_delivery;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the given reference, including null, with no copying.
     */
    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocal_pay(int local_pay) {
        this.local_pay = local_pay;
    }

    public void setMap_pic(String map_pic) {
        this.map_pic = map_pic;
    }

    public void setMinimum_order(int minimum_order) {
        this.minimum_order = minimum_order;
    }

    public void setOnline_pay(int online_pay) {
        this.online_pay = online_pay;
    }

    public void setPacking_cost(int packing_cost) {
        this.packing_cost = packing_cost;
    }

    public void setPay_type_string(String pay_type_string) {
        this.pay_type_string = pay_type_string;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Keeps the given reference, including null, which Markets$$Parcelable writes as size -1.
     */
    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public void setProducts_count(int products_count) {
        this.products_count = products_count;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setService_area(String service_area) {
        this.service_area = service_area;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public void setTimeline(SendTimeLine timeline) {
        this.timeline = timeline;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Counterpart of getWork_hour.
     */
    public void setToday_work_hour(Today_work_hour today_work_hour) {
        this.today_work_hour = today_work_hour;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public void setVerbal_reference(int verbal_reference) {
        this.verbal_reference = verbal_reference;
    }

    public void setWallet_pay(int wallet_pay) {
        this.wallet_pay = wallet_pay;
    }

    public void setWebsite(String website) {
        this.website = website;
    }


    /**
     * Wraps one string bound from the JSON key value; lists of these arrive under delivery_times.
     * Being static, it can be created by Gson and by the Parcel reader without an outer Markets
     * instance.
     */
    public static class Delivery_times {
        @com.google.gson.annotations.SerializedName("value")
        @com.google.gson.annotations.Expose
        private String value;


        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Holds the from and to strings of the today_work_hour key. They are kept as plain strings
     * with no parsing or validation here, so any format the JSON supplies is stored as is.
     */
    public static class Today_work_hour {
        @com.google.gson.annotations.SerializedName("from")
        @com.google.gson.annotations.Expose
        private String from;
        @com.google.gson.annotations.SerializedName("to")
        @com.google.gson.annotations.Expose
        private String to;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }


    }
}
