/*
 * Process-wide InviteService that forwards inviteFriend to an ApiInterface held in a static field.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import co.brivedex.shoppingapp.Injection.ApiInterface;

import io.reactivex.Observable;

import co.brivedex.shoppingapp.data.invite.InviteResponse;

public class InviteServiceImpl implements InviteService {
    private static InviteServiceImpl instance;
    private static ApiInterface apiInterface;

    private InviteServiceImpl() {
    }

    public static InviteServiceImpl getInstance(ApiInterface apiInterface) {
        // Only the ApiInterface from the first call is stored; later calls return the existing
        // instance and ignore their argument.
        if (instance == null) {
            InviteServiceImpl.apiInterface = apiInterface;
            instance = new InviteServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<InviteResponse> inviteFriend() {
        // Returns the API's Observable unchanged; the presenter applies the threading.
        return apiInterface.inviteFriend();
    }
}
