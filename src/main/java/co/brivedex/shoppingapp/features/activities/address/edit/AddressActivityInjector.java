/*
 * Writes a given ApiInterface into a NewAddressActivity's package-private field, which the
 * activity later passes to AddressRepositoryImpl.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class AddressActivityInjector {

    public static void setApiInterface(NewAddressActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
