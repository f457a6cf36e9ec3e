/*
 * Fetches the user groups for an id through an API interface, using one process-wide instance. The
 * interface passed to the first getInstance call is the one kept; later calls return the same
 * object and their argument is not stored. fetchUserGroups hands the id straight to getUserGroup.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import android.content.Context;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.profile.UserGroupListResponse;

import io.reactivex.Observable;

public class ApiUserGroupListSource implements UserGroupListSource {

    private static ApiUserGroupListSource instance = null;
    private static ApiInterface apiInterface;

    private ApiUserGroupListSource() {
    }

    public static ApiUserGroupListSource getInstance(ApiInterface myApiServices) {
        if (instance == null) {
            apiInterface = myApiServices;
            instance = new ApiUserGroupListSource();
        }

        return instance;
    }

    @Override
    public Observable<UserGroupListResponse> fetchUserGroups(Context context, int cityId) {
        return apiInterface.getUserGroup(cityId);
    }
}
