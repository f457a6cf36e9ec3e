package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.profile.Profile;

import h.b.Observable;

import k.b0;
import k.f0;

/**
 * Process-wide single instance that forwards profile calls to the API interface.
 */
public class ProfileRemoteSource implements ProfileEditService {

    private static ApiInterface apiInterface;
    private static ProfileRemoteSource instance = null;

    private ProfileRemoteSource() {
    }

    /**
     * Only the first call's apiInterface is kept; later arguments are ignored, even if they
     * differ.
     */
    public static ProfileRemoteSource getInstance(
            ApiInterface apiInterface) {
        if (instance == null) {
            // Stored statically so every caller of the shared instance hits the same API.
            ProfileRemoteSource.apiInterface = apiInterface;
            instance = new ProfileRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<Profile> getProfile() {

        return apiInterface.getProfile();
    }



    @Override
    public Observable<Profile> updateProfile(f0 first_name, f0 last_name, f0 cellphone, f0 phone, f0 address
            , f0 email, f0 province, f0 city, f0 latitude, f0 longitude, f0 code
            , f0 national_code, f0 gender, b0.c_2 profileImagePart, b0.c_2 backImage) {

        // Argument order must match the API method's parameter order exactly, since all text
        // fields share the f0 type and a swap would still compile.
        return apiInterface.updateProfile(first_name, last_name, cellphone, phone, address, email, province
                , city, latitude, longitude, code, national_code, gender, profileImagePart, backImage);

    }


}
