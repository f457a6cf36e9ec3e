/*
 * Assigns the ApiInterface that initPresenter then uses to obtain the update service.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class ChangeCitySheetInjector {
	public static void inject(ChangeCitySheet target, ApiInterface apiInterface) {
		target.apiInterface = apiInterface;
	}
}
