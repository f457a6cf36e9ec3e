/*
 * Presenter contract for the address screen: fetch a location, or save a new or existing
 * AddressForm, plus the RequestCallback hooks.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import co.brivedex.shoppingapp.Models.address.AddressForm;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface AddressEditPresenter extends RequestCallback {

    void requestLocation();
    void addNewAddress(AddressForm form);
    void  editAddress(AddressForm form);
}
