package co.brivedex.shoppingapp.common.session;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import co.brivedex.shoppingapp.data.menu.MenuResponse;
import co.brivedex.shoppingapp.model.UserInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's data, kept in SharedPreferences; model objects are stored as Gson JSON.
 */
public class UserSession {

    /**
     * These names are persisted on the device; renaming any of them loses what is already stored
     * under it.
     */
    private static final String PREFS_NAME = "user_session";
    private static final String KEY_USER = "user";
    private static final String KEY_APP_MENU = "app_menu";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_MARKET_IDS = "market_ids";
    private static final String KEY_FILTER_IDS = "filter_ids";
    private static final String KEY_FAVORITE_IDS = "favorite_ids";

    /**
     * Currency label shown after prices until another is stored.
     */
    private static final String DEFAULT_CURRENCY = "تومان";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public UserSession(Application application) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Everything stored; empty until a user has signed in, and again after clear().
     */
    public Map<String, ?> getEntries() {
        // The returned map is a snapshot of the stored values and must not be modified.
        return preferences.getAll();
    }

    public void clear() {
        // apply() updates memory at once and writes to disk in the background; reads right after
        // see the cleared state.
        preferences.edit().clear().apply();
    }

    public void saveUser(UserInfo user) {
        preferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
    }

    /**
     * The token of the saved user, or "" when nobody is signed in.
     */
    public String getToken() {
        UserInfo user = read(KEY_USER, UserInfo.class);
        // Never returns null, so callers can compare or concatenate without a check.
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    public void setAppMenu(MenuResponse.Results appMenu) {
        preferences.edit().putString(KEY_APP_MENU, gson.toJson(appMenu)).apply();
    }

    /**
     * The app menu last loaded by the main screen, or null before the first load.
     */
    public MenuResponse.Results getConfig() {
        return read(KEY_APP_MENU, MenuResponse.Results.class);
    }

    public void setUserInfo(MenuResponse.Results userInfo) {
        preferences.edit().putString(KEY_APP_MENU, gson.toJson(userInfo)).apply();
    }

    /**
     * The user info from the app menu last loaded by the main or the profile screen, or null
     * before the first load.
     */
    public MenuResponse.Results getUserInfo() {
        return read(KEY_APP_MENU, MenuResponse.Results.class);
    }

    public String getCurrency() {
        // Falls back to DEFAULT_CURRENCY whenever no currency is stored, including after clear().
        return preferences.getString(KEY_CURRENCY, DEFAULT_CURRENCY);
    }

    public String getCurrencyUnit() {
        return getCurrency();
    }

    public List<Integer> getMarketId() {
        return readIds(KEY_MARKET_IDS);
    }

    public List<Integer> getFilterIds() {
        return readIds(KEY_FILTER_IDS);
    }

    public List<Integer> getFilterId() {
        return getFilterIds();
    }

    public List<Integer> getFilterValue() {
        return getFilterIds();
    }

    public List<Integer> getFavoriteIds() {
        return readIds(KEY_FAVORITE_IDS);
    }

    private <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        // Null when the key is absent. Otherwise Gson rebuilds the object from the stored JSON.
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * An empty list when nothing is stored under the key.
     */
    private List<Integer> readIds(String key) {
        String json = preferences.getString(key, null);
        // TypeToken is needed because List<Integer> cannot be written as a Class; a fresh list is
        // returned when nothing is stored.
        return json == null ? new ArrayList<>() : gson.fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }
}
