package co.brivedex.shoppingapp.Sheets.citySheet;

import co.brivedex.shoppingapp.Injection.ApiInterface;

/**
 * Writes the injected ApiInterface into the sheet's package-private field.
 */
public final class CityListSheetInjector {

    public static void setApiInterface(CityListSheet fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
}
