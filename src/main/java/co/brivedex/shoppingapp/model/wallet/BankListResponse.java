package co.brivedex.shoppingapp.model.wallet;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of payment/banks: the payment gateways the user can pay through.
 */
public class BankListResponse extends BaseResponse {

    /**
     * results is null when the key is missing, so check it before calling getBanks.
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
     * Payload under "results"; banks is null when the key is missing.
     */
    public static class Results {

        @SerializedName("banks")
        @Expose
        private List<BankItem> banks;

        public List<BankItem> getBanks() {
            return banks;
        }

        public void setBanks(List<BankItem> banks) {
            this.banks = banks;
        }
    }

    /**
     * One payment gateway. code is the bank_unique_code a payment request names; selected is only
     * the sheets' selection flag and is not sent by the server.
     */
    public static class BankItem {

        /**
         * This value is what WalletChargeRequest sends as bank_unique_code.
         */
        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("logo")
        @Expose
        private String logo;

        private boolean selected;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
