/*
 * Sets the API interface on a WebActivity directly through its package-private field.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class ApiInjector {

    public static void inject(WebActivity target, ApiInterface apiInterface) {

        target.apiInterface = apiInterface;

    }
}
