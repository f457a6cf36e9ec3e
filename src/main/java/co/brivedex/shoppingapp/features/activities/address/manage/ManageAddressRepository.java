/*
 * Exposes the address list and delete calls as Observables for the presenter to subscribe to.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.address.Address;

import io.reactivex.Observable;

public interface ManageAddressRepository {
    Observable<Address> getAddresses();

    Observable<BaseResponse> deleteAddress(int addressId);
}
