package co.brivedex.shoppingapp.Models.BaseModel;

import java.util.List;

/**
 * Plain data model for one market as read from JSON. Each field's wire name comes from the string
 * in its annotation, not from the Java field name, so renaming a field is safe but changing the
 * string breaks parsing.
 */
public class Markets {

    /**
     * The annotation pairs on every field are both needed: the first gives the JSON key and the
     * second marks the field for inclusion, so a field missing either one is not filled or
     * written.
     */
    @f.b.c.x.c_2("address")
    @f.b.c.x.a
    private String address;
    @f.b.c.x.c_2("barcode")
    @f.b.c.x.a
    private String barcode;
    @f.b.c.x.c_2("brief_description")
    @f.b.c.x.a
    private String brief_description;
    @f.b.c.x.c_2("capacity")
    @f.b.c.x.a
    private int capacity;
    @f.b.c.x.c_2("catalog")
    @f.b.c.x.a
    private String catalog;
    @f.b.c.x.c_2("city")
    @f.b.c.x.a
    private CityBase city;
    /**
     * Counts and flags arrive as plain ints; an absent key leaves them at 0, which cannot be told
     * apart from a real zero.
     */
    @f.b.c.x.c_2("comments_count")
    @f.b.c.x.a
    private int comments_count;
    @f.b.c.x.c_2("cover")
    @f.b.c.x.a
    private String cover;
    @f.b.c.x.c_2("credit_pay")
    @f.b.c.x.a
    private int credit_pay;
    @f.b.c.x.c_2("customer_discount_percent")
    @f.b.c.x.a
    private int customer_discount_percent;
    @f.b.c.x.c_2("credit_percent")
    @f.b.c.x.a
    private int credit_percent;
    @f.b.c.x.c_2("delivery_duration")
    @f.b.c.x.a
    private Literal delivery_duration;
    @f.b.c.x.c_2("delivery_time_guarantee")
    @f.b.c.x.a
    private int delivery_time_guarantee;
    @f.b.c.x.c_2("delivery_times")
    @f.b.c.x.a
    private List<Delivery_times> delivery_times;
    @f.b.c.x.c_2("description")
    @f.b.c.x.a
    private String description;
    @f.b.c.x.c_2("distance")
    @f.b.c.x.a
    private int distance;
    @f.b.c.x.c_2("distance_from")
    @f.b.c.x.a
    private int distance_from;
    @f.b.c.x.c_2("distance_to")
    @f.b.c.x.a
    private int distance_to;
    @f.b.c.x.c_2("email")
    @f.b.c.x.a
    private String email;
    @f.b.c.x.c_2("followers_count")
    @f.b.c.x.a
    private int followers_count;
    /**
     * Delivery and payment options are stored as ints, not booleans. Callers compare against
     * numbers, so a server sending true or false here would not map to these fields.
     */
    @f.b.c.x.c_2("free_delivery")
    @f.b.c.x.a
    private int free_delivery;
    @f.b.c.x.c_2("have_delivery")
    @f.b.c.x.a
    private int have_delivery;
    @f.b.c.x.c_2("icon")
    @f.b.c.x.a
    private String icon;
    @f.b.c.x.c_2("id")
    @f.b.c.x.a
    private int id;
    @f.b.c.x.c_2("images")
    @f.b.c.x.a
    private List<Images> images;
    @f.b.c.x.c_2("instagram")
    @f.b.c.x.a
    private String instagram;
    @f.b.c.x.c_2("is_favorite")
    @f.b.c.x.a
    private int is_favorite;
    /**
     * Coordinates are doubles; if the key is missing they stay 0.0, which is a real point on the
     * map rather than "unknown".
     */
    @f.b.c.x.c_2("lat")
    @f.b.c.x.a
    private double lat;
    @f.b.c.x.c_2("local_pay")
    @f.b.c.x.a
    private int local_pay;
    @f.b.c.x.c_2("map_pic")
    @f.b.c.x.a
    private String map_pic;
    @f.b.c.x.c_2("lng")
    @f.b.c.x.a
    private double lng;
    @f.b.c.x.c_2("minimum_order")
    @f.b.c.x.a
    private int minimum_order;
    @f.b.c.x.c_2("online_pay")
    @f.b.c.x.a
    private int online_pay;
    @f.b.c.x.c_2("packing_cost")
    @f.b.c.x.a
    private int packing_cost;
    @f.b.c.x.c_2("pay_type_string")
    @f.b.c.x.a
    private String pay_type_string;
    @f.b.c.x.c_2("phone")
    @f.b.c.x.a
    private String phone;
    @f.b.c.x.c_2("products")
    @f.b.c.x.a
    private List<Products> products;
    @f.b.c.x.c_2("products_count")
    @f.b.c.x.a
    private int products_count;
    @f.b.c.x.c_2("score")
    @f.b.c.x.a
    private double score;
    @f.b.c.x.c_2("service_area")
    @f.b.c.x.a
    private String service_area;
    @f.b.c.x.c_2("telegram")
    @f.b.c.x.a
    private String telegram;
    @f.b.c.x.c_2("timeline")
    @f.b.c.x.a
    private SendTimeLine timeline;
    @f.b.c.x.c_2("title")
    @f.b.c.x.a
    private String title;
    @f.b.c.x.c_2("today_work_hour")
    @f.b.c.x.a
    private Today_work_hour today_work_hour;
    @f.b.c.x.c_2("unique_code")
    @f.b.c.x.a
    private String unique_code;
    /**
     * wallet_pay and verbal_reference share a source line but are two separate fields, each with
     * its own pair of annotations.
     */
    @f.b.c.x.c_2("wallet_pay")
    @f.b.c.x.a
    private int wallet_pay;    @f.b.c.x.c_2("verbal_reference")
    @f.b.c.x.a
    private int verbal_reference;
    @f.b.c.x.c_2("website")
    @f.b.c.x.a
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

    /**
     * Returns the shared object, not a copy. Changes made through it show up in this market.
     */
    public Literal getDelivery_duration() {
        return delivery_duration;
    }

    public int getDelivery_time_guarantee() {
        return delivery_time_guarantee;
    }

    /**
     * May be null when the key was absent. The parceler writes null lists as size -1 and restores
     * them as null, so callers must check for null as well as empty.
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
     * The getter name differs from the field and the setter (today_work_hour). Tools that pair
     * getters with setters by name will not match this one.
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
     * One delivery time slot, kept as the raw string value from the server.
     */
    public static class Delivery_times {
        @f.b.c.x.c_2("value")
        @f.b.c.x.a
        private String value;


        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Today's opening window as two raw strings. No parsing or ordering of from and to is enforced
     * here.
     */
    public static class Today_work_hour {
        @f.b.c.x.c_2("from")
        @f.b.c.x.a
        private String from;
        @f.b.c.x.c_2("to")
        @f.b.c.x.a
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
