/*
 * Declares the address screen's load and delete requests; lifecycle hooks come from
 * RequestCallback.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface ManageAddressPresenter extends RequestCallback {
        void deleteAddress(int Address);

        void loadAddresses();
}
