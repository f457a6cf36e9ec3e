/*
 * Static setters that write the injected Retrofit, ApiInterface and UserSession into the
 * activity's package-private fields. They work only while those fields stay non-private and in
 * this package.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import retrofit2.Retrofit;

public final class OtpCodeWithRegisterInjector {
  public static void setRetrofit(OtpCodeWithRegister target, Retrofit retrofit) {
    target.retrofit = retrofit;
  }

  public static void setApiInterface(OtpCodeWithRegister target, ApiInterface apiInterface) {
    target.apiInterface = apiInterface;
  }

  public static void setRepository(OtpCodeWithRegister target, UserSession repository) {
    target.repository = repository;
  }
}
