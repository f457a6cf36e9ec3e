/*
 * Lazily created singleton that forwards both calls to the ApiInterface captured on first use.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.address.Address;

import io.reactivex.Observable;

public class ManageAddressRepositoryImpl implements ManageAddressRepository {

    private static ApiInterface apiService;
    private static ManageAddressRepositoryImpl instance;

    private ManageAddressRepositoryImpl() {
    }

    /**
     * Only the first call stores its argument; later calls return the existing instance and ignore
     * the ApiInterface passed in, even a different one.
     */
    public static ManageAddressRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            apiService = apiInterface;
            instance = new ManageAddressRepositoryImpl();
        }

        return instance;
    }

    @Override
    public Observable<Address> getAddresses() {
        // Requests the list with the fixed argument 1.
        return apiService.getAddressList(1);
    }

    @Override
    public Observable<BaseResponse> deleteAddress(int addressId) {
        return apiService.deleteAddress(addressId);
    }

}
