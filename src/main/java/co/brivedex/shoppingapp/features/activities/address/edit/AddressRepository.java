/*
 * Source of add and edit requests for an address form, each returned as an Observable of the
 * server's Address reply.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.address.AddressForm;

import io.reactivex.Observable;

public interface AddressRepository {

    Observable<Address> addAddress(AddressForm form);
    Observable<Address> editAddress(AddressForm form);
}
