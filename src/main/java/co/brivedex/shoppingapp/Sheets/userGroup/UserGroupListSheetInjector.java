/*
 * Static helper that writes the sheet's package-private apiInterface field directly from within
 * the same package.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class UserGroupListSheetInjector {

    public static void setApiInterface(UserGroupListSheet fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
}
