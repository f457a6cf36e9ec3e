/*
 * Holds result fields that Gson fills from JSON under the names given in @SerializedName. The
 * plain getters and setters are also what the Parcelable wrapper uses to copy the object field by
 * field.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import co.brivedex.shoppingapp.Models.BaseModel.CurrencyUnit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVersionAuthorizationResultsModel {

    @Expose
    @SerializedName("user_login")
    private int user_login;
    @Expose
    @SerializedName("update")
    private CheckVersionAuthorizationUpdateModel update;
    @Expose
    @SerializedName("currency_unit")
    private CurrencyUnit currency_unit;
    @Expose
    @SerializedName("is_invalid_firebase_token")
    private int is_invalid_firebase_token;

    public int getUser_login() {
        return user_login;
    }

    public CheckVersionAuthorizationUpdateModel getUpdate() {
        return update;
    }

    public void setUser_login(int user_login) {
        this.user_login = user_login;
    }

    public void setUpdate(CheckVersionAuthorizationUpdateModel update) {
        this.update = update;
    }

    public CurrencyUnit getCurrency_unit() {
        return currency_unit;
    }

    public int getIs_invalid_firebase_token() {
        return is_invalid_firebase_token;
    }

    public void setCurrency_unit(CurrencyUnit currency_unit) {
        this.currency_unit = currency_unit;
    }

    public void setIs_invalid_firebase_token(int is_invalid_firebase_token) {
        this.is_invalid_firebase_token = is_invalid_firebase_token;
    }
}
