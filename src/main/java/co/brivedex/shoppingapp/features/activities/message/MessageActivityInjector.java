/*
 * Static setters that write MessageActivity's package-private requestManager and apiInterface
 * fields directly, so injection can fill them without public setters.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class MessageActivityInjector {

  public static void setRequestManager(MessageActivity injectionTarget, RequestManager requestManager) {
    injectionTarget.requestManager = requestManager;
  }

  public static void setApiInterface(MessageActivity injectionTarget, ApiInterface apiInterface) {
    injectionTarget.apiInterface = apiInterface;
  }
}
