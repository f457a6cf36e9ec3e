/*
 * Assigns the two injected fields of a LoginActivity directly, with one static setter per field.
 * It can reach those package-private fields because it is in the same package.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.login;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

public final class LoginActivityInjector {

    public static void setApiInterface(LoginActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void setDataManager(LoginActivity activity, UserSession dataManager) {
        activity.dataManager = dataManager;
    }
}
