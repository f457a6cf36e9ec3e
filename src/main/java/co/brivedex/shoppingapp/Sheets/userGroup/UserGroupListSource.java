/*
 * The interface the user group presenter fetches through: an Observable of groups for an id, with
 * a Context passed along.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import android.content.Context;

import co.brivedex.shoppingapp.Models.profile.UserGroupListResponse;

import io.reactivex.Observable;

public interface UserGroupListSource {
    Observable<UserGroupListResponse> fetchUserGroups(Context context, int cityId);
}
