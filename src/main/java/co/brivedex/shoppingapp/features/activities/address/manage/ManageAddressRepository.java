package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.address.Address;

import h.b.l_2;

public interface ManageAddressRepository {
    /**
     * Emits the address list response from the API.
     */
    l_2<Address> getAddresses();

    /**
     * Emits the server's response to deleting the given id.
     */
    l_2<BaseResponse> deleteAddress(int addressId);
}
