/*
 * Writes the ApiInterface into the sheet's package-private field, reachable because both share a
 * package.
 */
package co.brivedex.shoppingapp.Sheets.provinceSheet;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class ProvinceListSheetInjector {

    public static void setApiInterface(ProvinceListSheet fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
}
