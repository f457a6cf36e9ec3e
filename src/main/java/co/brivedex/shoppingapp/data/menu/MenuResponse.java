package co.brivedex.shoppingapp.data.menu;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of application/index: the signed-in user and the wallet balance. The whole results
 * object is kept in the session.
 */
public class MenuResponse extends BaseResponse {

    /**
     * results is null when the key is missing, because Gson leaves an absent object field unset.
     */
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * Payload under "results"; walletBalance is 0 when the key is missing.
     */
    public static class Results {

        @SerializedName("user")
        @Expose
        private User user;

        /**
         * An int field: a missing key parses as 0, and Gson rejects a fractional or out-of-range
         * number here.
         */
        @SerializedName("wallet_balance")
        @Expose
        private int walletBalance;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public int getWalletBalance() {
            return walletBalance;
        }

        public void setWalletBalance(int walletBalance) {
            this.walletBalance = walletBalance;
        }

        /**
         * settings is null when the key is missing, so check it before calling getWallet_pay.
         */
        @SerializedName("settings")
        @Expose
        private Settings settings;

        public Settings getSettings() {
            return settings;
        }
    }

    /**
     * The shop's switches; wallet_pay is 1 when the wallet may be charged.
     */
    public static class Settings {

        /**
         * A missing wallet_pay parses as 0.
         */
        @SerializedName("wallet_pay")
        @Expose
        private int wallet_pay;

        public int getWallet_pay() {
            return wallet_pay;
        }
    }
}
