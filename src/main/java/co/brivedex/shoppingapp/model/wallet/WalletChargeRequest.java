package co.brivedex.shoppingapp.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of payment/wallet/charge: the amount to add to the wallet, as typed, and the code
 * of the gateway to pay it through.
 */
public class WalletChargeRequest {

    /**
     * Sent exactly as typed, with no number check. "1000" goes out as the JSON string "1000", not
     * as a number.
     */
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * Takes the code of the chosen BankItem.
     */
    @Expose
    @SerializedName("bank_unique_code")
    private String bankUniqueCode;

    public WalletChargeRequest(String price, String bankUniqueCode) {
        this.price = price;
        this.bankUniqueCode = bankUniqueCode;
    }

    /**
     * Same as calling the constructor directly.
     */
    public static WalletChargeRequest create(String price, String bankUniqueCode) {
        return new WalletChargeRequest(price, bankUniqueCode);
    }
}
