/*
 * Static setters that write the Retrofit instance, API interface and user session straight into an
 * OtpCode's package-private fields; apiInterface must be set before initDependencies builds the
 * presenter.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import retrofit2.Retrofit;

public final class OtpCodeInjector {
    public static void setRetrofit(OtpCode target, Retrofit retrofit) {target.retrofit = retrofit;
    }

    public static void setApiInterface(OtpCode target, ApiInterface apiInterface) {target.apiInterface = apiInterface;
    }

    public static void setRepository(OtpCode target, UserSession repository) {target.repository = repository;
    }

}
