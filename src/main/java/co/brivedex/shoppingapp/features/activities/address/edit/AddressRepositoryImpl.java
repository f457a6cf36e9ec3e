/*
 * Singleton that forwards add and edit calls straight to an ApiInterface.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.address.AddressForm;

import io.reactivex.Observable;

public class AddressRepositoryImpl implements AddressRepository {

    private static ApiInterface apiInterface;
    private static AddressRepositoryImpl instance;

    private AddressRepositoryImpl() {
    }

    /**
     * Only the first call stores apiInterface; later calls return the same instance and ignore
     * their argument, so every caller shares the first API client.
     */
    public static AddressRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (AddressRepositoryImpl.instance == null) {
            AddressRepositoryImpl.apiInterface = apiInterface;
            instance = new AddressRepositoryImpl();

        }
        return instance;
    }


    @Override
    public Observable<Address> addAddress(AddressForm form) {
        // Returns the API Observable unchanged; subscribing, threading and retry are left to the
        // caller, here the presenter.
        return apiInterface.addNewAddress(form);
    }

    @Override
    public Observable<Address> editAddress(AddressForm form) {
        return apiInterface.editAddress(form);

    }
}
