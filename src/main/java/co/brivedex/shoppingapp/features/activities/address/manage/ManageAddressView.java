/*
 * Callbacks the presenter uses to drive the address screen: loading state, results, errors and
 * delete outcomes, plus onResult from ResultCallback to receive the presenter.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface ManageAddressView extends ResultCallback<ManageAddressPresenter> {

    void onDeleteResult(String msg, boolean is_success);
    void showMessage(String message);
    void showServerError();
    void hideLoading();
    void showLoading();
    void showAddresses(Address addressList);

}
