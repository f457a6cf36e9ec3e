/*
 * Static setters that overwrite ChatActivity's package-private requestManager, apiInterface and
 * preferences fields; apiInterface and requestManager must be set before setupViews reads them.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class ChatActivityInjector {

    public static void setRequestManager(ChatActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setApiInterface(ChatActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setPreferences(ChatActivity instance, UserSession pref) {
        instance.preferences = pref;
    }
}
