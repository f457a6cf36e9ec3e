package co.brivedex.shoppingapp.features.activities.address.edit;

import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.address.AddressForm;

import h.b.l_2;

/**
 * Data source for creating and updating addresses; each call returns a stream holding the server
 * reply.
 */
public interface AddressRepository {

    l_2<Address> addAddress(AddressForm form);
    l_2<Address> editAddress(AddressForm form);
}
