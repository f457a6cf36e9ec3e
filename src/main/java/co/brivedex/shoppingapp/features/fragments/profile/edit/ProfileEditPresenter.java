package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

import k.b0;
import k.f0;

/**
 * Loads the profile and sends edits; results come back through RequestCallback.
 */
public interface ProfileEditPresenter extends RequestCallback {

    void loadData();


    /**
     * The argument order must match ProfileEditService.updateProfile, as the parts are passed on
     * in that order.
     */
    void updateProfile(
            f0 first_name,
            f0 last_name,
            f0 email,
            f0 phone,
            f0 birth_time,
            f0 isDeletedAvatar,
            f0 gender_id,
            f0 countrie_id,
            f0 city_id,
            f0 province_id,
            f0 language_id,
            f0 shaba,
            f0 hesab,
            b0.c_2 file,
            b0.c_2 old_avatar
    );
}
