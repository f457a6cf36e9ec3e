/*
 * Callbacks the presenter uses to drive the address screen (map position, progress, errors, a
 * saved result); ResultCallback hands the view its presenter.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

import com.google.android.gms.maps.model.LatLng;

public interface AddressEditView extends ResultCallback<AddressEditPresenter> {

    void showSelectedLocation(LatLng location);
    void showError(String message);
    void showServerError();
    void hideProgress();
    void showProgress();
    void onAddressSaved(Address response);
}
