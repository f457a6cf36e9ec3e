/*
 * Static setters that place the API client and the session into SplashScreen's package-private
 * fields; they must run before initDependencies builds the presenter from those fields.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

public final class SplashScreenInjector {

    public static void setApiInterface(SplashScreen instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setSessionStore(SplashScreen instance, UserSession session) {
        instance.sessionStore = session;
    }
}
