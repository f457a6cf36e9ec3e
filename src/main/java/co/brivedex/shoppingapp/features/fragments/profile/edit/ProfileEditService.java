package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.Models.profile.Profile;

import h.b.l_2;

import k.b0;
import k.f0;

/**
 * Remote calls for loading and saving the profile; each returns the profile from the server.
 */
public interface ProfileEditService {

    l_2<Profile> getProfile();

    /**
     * The parameters are the form fields as request-body parts; the file parts may be null.
     */
    l_2<Profile> updateProfile(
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
            b0.c_2 old_avatar);
}
