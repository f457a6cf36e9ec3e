/*
 * Request body for a bank payment, which Gson serializes straight from its fields, since they have
 * no getters and are set only in the constructor.
 */
package co.brivedex.shoppingapp.Models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankPayRequest {

    @Expose
    @SerializedName("pay_type")
    private int payType;

    @Expose
    @SerializedName("bank_unique_code")
    private String bankUniqueCode;

    @Expose
    @SerializedName("deep_link")
    private String deepLink;

    public BankPayRequest(int payType, String bankUniqueCode) {
        this.payType = payType;
        this.bankUniqueCode = bankUniqueCode;
        // The deep link is fixed here and is never taken from the caller.
        this.deepLink = "baghban://baghban?";
    }
}
