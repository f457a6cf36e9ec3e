/*
 * Writes the given ApiInterface straight into the sheet's package-visible field and does nothing
 * else.
 */
package co.brivedex.shoppingapp.Sheets.region;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class RegionListSheetInjector {

    public static void setApiInterface(RegionListSheet fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
}
