/*
 * Network calls for the profile screen, each emitting a Profile: one reads the current profile and
 * one sends the multipart update. The update parameters follow the same order as
 * ProfileEditPresenter.updateProfile.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ProfileEditService {

    Observable<Profile> getProfile();

    /**
     * Any part may be null, and the fragment always sends null for the country, language and
     * old-avatar parts.
     */
    Observable<Profile> updateProfile(
            RequestBody first_name,
            RequestBody last_name,
            RequestBody email,
            RequestBody phone,
            RequestBody birth_time,
            RequestBody isDeletedAvatar,
            RequestBody gender_id,
            RequestBody countrie_id,
            RequestBody city_id,
            RequestBody province_id,
            RequestBody language_id,
            RequestBody shaba,
            RequestBody hesab,
            MultipartBody.Part file,
            MultipartBody.Part old_avatar);
}
