/*
 * Source of the invite response as an RxJava Observable, implemented by InviteServiceImpl.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import co.brivedex.shoppingapp.data.invite.InviteResponse;

import io.reactivex.Observable;

public interface InviteService {

    Observable<InviteResponse> inviteFriend();
}
