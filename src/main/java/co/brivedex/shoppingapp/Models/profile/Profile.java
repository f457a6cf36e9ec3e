package co.brivedex.shoppingapp.Models.profile;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of users/profile and users/update: the user and the options of the profile form.
 */
public class Profile extends BaseResponse {

    /**
     * Null when the response has no "results" key, so check it before calling getUser().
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
     * Payload under "results". complete_options is null when the response leaves it out.
     */
    public static class Results {

        /**
         * The user is parsed with the same User shape used elsewhere, including the nested
         * reagent.
         */
        @SerializedName("user")
        @Expose
        private User user;

        @SerializedName("complete_options")
        @Expose
        private Complete_options complete_options;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public Complete_options getComplete_options() {
            return complete_options;
        }

        public void setComplete_options(Complete_options complete_options) {
            this.complete_options = complete_options;
        }
    }

    /**
     * Choices the profile form offers; gender fills the gender spinner.
     */
    public static class Complete_options {

        /**
         * Null when the response leaves out "gender", so the spinner must be filled only after a
         * null check.
         */
        @SerializedName("gender")
        @Expose
        private List<GenderOption> gender;

        public List<GenderOption> getGender() {
            return gender;
        }

        public void setGender(List<GenderOption> gender) {
            this.gender = gender;
        }
    }
}
