/*
 * Serves profile reads and updates for the edit screen by forwarding each call unchanged to
 * ApiInterface, held by a single lazily created instance.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileRemoteSource implements ProfileEditService {

    /**
     * Static, so one client is shared by every caller of getInstance and lives as long as the
     * class is loaded.
     */
    private static ApiInterface apiInterface;
    private static ProfileRemoteSource instance = null;

    private ProfileRemoteSource() {
    }

    public static ProfileRemoteSource getInstance(
            ApiInterface apiInterface) {
        // Only the first call stores its ApiInterface; later calls get the existing instance and
        // their argument is ignored.
        if (instance == null) {
            ProfileRemoteSource.apiInterface = apiInterface;
            instance = new ProfileRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<Profile> getProfile() {

        // Returns the client's Observable as is; nothing runs until someone subscribes, and
        // scheduling is left to the presenter.
        return apiInterface.getProfile();
    }



    @Override
    public Observable<Profile> updateProfile(RequestBody first_name, RequestBody last_name, RequestBody cellphone, RequestBody phone, RequestBody address
            , RequestBody email, RequestBody province, RequestBody city, RequestBody latitude, RequestBody longitude, RequestBody code
            , RequestBody national_code, RequestBody gender, MultipartBody.Part profileImagePart, MultipartBody.Part backImage) {

        // Argument order must match the API method's parameter order exactly, since all text
        // fields share the RequestBody type and a swap would still compile.
        return apiInterface.updateProfile(first_name, last_name, cellphone, phone, address, email, province
                , city, latitude, longitude, code, national_code, gender, profileImagePart, backImage);

    }


}
