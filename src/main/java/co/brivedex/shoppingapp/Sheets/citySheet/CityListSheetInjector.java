package co.brivedex.shoppingapp.Sheets.citySheet;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheetInjector;

/**
 * Writes the injected ApiInterface into the field the sheet inherits from CityStateListSheet.
 */
public final class CityListSheetInjector {

    /**
     * Delegates because apiInterface is package-private in cityStateSheet and so cannot be reached
     * from this package.
     */
    public static void setApiInterface(CityListSheet fragment, ApiInterface apiInterface) {
        CityStateListSheetInjector.setApiInterface(fragment, apiInterface);
    }
}
