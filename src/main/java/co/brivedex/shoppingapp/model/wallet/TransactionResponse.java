/*
 * Gson mapping of the wallet transactions reply. results carries the balance and a list of
 * transactions. Each transaction has time text, a description, and separate deposit and withdrawal
 * amounts. Results also implements the empty WalletTransactionListener interface, so the same
 * results object can be passed to the list as that listener.
 */
package co.brivedex.shoppingapp.model.wallet;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of wallet/transactions: the wallet balance and its transactions.
 */
public class TransactionResponse extends BaseResponse {

    /**
     * Stays null when the reply has no "results" key, so callers must check it before reading the
     * balance or list.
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
     * Payload under "results"; transactions is null when the key is missing.
     */
    public static class Results implements WalletTransactionListener {

        /**
         * A long holds balances above the int range. If the key is absent, Gson leaves the default
         * value 0.
         */
        @SerializedName("balance")
        @Expose
        private long balance;

        @SerializedName("transactions")
        @Expose
        private List<WalletTransaction> transactions;

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public List<WalletTransaction> getTransactions() {
            return transactions;
        }

        public void setTransactions(List<WalletTransaction> transactions) {
            this.transactions = transactions;
        }
    }

    /**
     * One wallet transaction; a positive deposit is money in, otherwise withdrawal is money out.
     */
    public static class WalletTransaction {

        /**
         * Kept as the string sent by the server and never parsed here.
         */
        @SerializedName("time")
        @Expose
        private String time;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * Amounts are whole numbers. An absent key leaves 0, so a deposit of 50000 with no
         * withdrawal key reads as 50000 in and 0 out.
         */
        @SerializedName("deposit")
        @Expose
        private long deposit;

        @SerializedName("withdrawal")
        @Expose
        private long withdrawal;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getDeposit() {
            return deposit;
        }

        public void setDeposit(long deposit) {
            this.deposit = deposit;
        }

        public long getWithdrawal() {
            return withdrawal;
        }

        public void setWithdrawal(long withdrawal) {
            this.withdrawal = withdrawal;
        }
    }

    /**
     * What the transaction list is handed beside its items; the list reads nothing from it.
     */
    public interface WalletTransactionListener {
    }
}
