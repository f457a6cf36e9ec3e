/*
 * Gson model of a user-group list reply. It holds the shared BaseResponse fields plus a "results"
 * object, whose "user_groups" array becomes a list of UserGroupBase.
 */
package co.brivedex.shoppingapp.Models.profile;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of users/user-groups/{parent_id}: the user groups under one parent.
 */
public class UserGroupListResponse extends BaseResponse {

    /**
     * Filled from the "results" key, and stays null when the reply has no such key.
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
     * Payload under "results"; userGroups is null when the key is missing.
     */
    public static class Results {

        @SerializedName("user_groups")
        @Expose
        private List<UserGroupBase> userGroups;

        public List<UserGroupBase> getUserGroups() {
            return userGroups;
        }

        public void setUserGroups(List<UserGroupBase> userGroups) {
            this.userGroups = userGroups;
        }
    }
}
