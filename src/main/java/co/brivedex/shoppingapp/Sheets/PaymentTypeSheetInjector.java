/*
 * Stores the given UserSession in the PaymentTypeSheet's field named currencyFormatter.
 */
package co.brivedex.shoppingapp.Sheets;

import co.brivedex.shoppingapp.common.session.UserSession;

public final class PaymentTypeSheetInjector {
	public static void inject(PaymentTypeSheet target, UserSession currencyFormatter) {
		target.currencyFormatter = currencyFormatter;
	}
}
