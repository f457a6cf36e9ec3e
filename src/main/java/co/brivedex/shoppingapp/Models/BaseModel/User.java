/*
 * A plain holder that Gson fills from the snake_case keys named on each field, with getters and
 * setters only. User$$Parcelable copies all eleven fields in the order they are declared here, the
 * seven strings first and the four nested objects after, and reads them back in that same order,
 * so adding or reordering a field means changing its write and read together.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user as the profile, menu, order and chat responses carry it. tel, email and birth_date may
 * hold the text "null" when the user never set them; reagent is the user whose invite code was
 * used, and is null when there was none.
 */
public class User {

    @SerializedName("first_name")
    @Expose
    private String first_name;

    @SerializedName("last_name")
    @Expose
    private String last_name;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("tel")
    @Expose
    private String tel;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("birth_date")
    @Expose
    private String birth_date;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    /**
     * Parcelled through Literal$$Parcelable with the shared identity map, so two users holding one
     * Literal instance come back holding one instance.
     */
    @SerializedName("gender")
    @Expose
    private Literal gender;

    /**
     * Province and city are stored as separate objects, and nothing here checks that the city
     * belongs to the province.
     */
    @SerializedName("province")
    @Expose
    private ProvinceBase province;

    @SerializedName("city")
    @Expose
    private CityBase city;

    /**
     * Has the same type as the outer user, so User$$Parcelable writes it by calling itself. Each
     * level of referral adds another full user to the parcel unless an instance repeats.
     */
    @SerializedName("reagent")
    @Expose
    private User reagent;

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Literal getGender() {
        return gender;
    }

    public void setGender(Literal gender) {
        this.gender = gender;
    }

    public ProvinceBase getProvince() {
        return province;
    }

    public void setProvince(ProvinceBase province) {
        this.province = province;
    }

    public CityBase getCity() {
        return city;
    }

    public void setCity(CityBase city) {
        this.city = city;
    }

    public User getReagent() {
        return reagent;
    }

    public void setReagent(User reagent) {
        this.reagent = reagent;
    }
}
