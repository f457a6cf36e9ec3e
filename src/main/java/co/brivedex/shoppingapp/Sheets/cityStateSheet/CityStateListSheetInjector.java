/*
 * Writes the sheet's package-private apiInterface field directly; CityListSheetInjector routes
 * through here.
 */
package co.brivedex.shoppingapp.Sheets.cityStateSheet;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class CityStateListSheetInjector {

    public static void setApiInterface(CityStateListSheet fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
}
