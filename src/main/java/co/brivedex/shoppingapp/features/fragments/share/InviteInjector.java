/*
 * Sets the fragment's package-private apiInterface field from outside, which is why that field is
 * not private.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class InviteInjector {

  public static void injectApi(InviteFragment injectee, ApiInterface object) {
    injectee.apiInterface = object;
  }
}
