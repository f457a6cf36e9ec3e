/*
 * Actions the profile edit screen asks of its presenter: load the current profile, and send an
 * update built from request parts. The fragment passes null for the country, language and
 * old-avatar parts, and a null file when no new image is picked.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ProfileEditPresenter extends RequestCallback {

    void loadData();


    /**
     * The parameter order must match ProfileEditService.updateProfile, since every part is a
     * RequestBody and a swap would not fail to compile.
     */
    void updateProfile(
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
            MultipartBody.Part old_avatar
    );
}
