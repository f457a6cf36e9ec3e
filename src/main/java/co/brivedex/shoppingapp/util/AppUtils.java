package co.brivedex.shoppingapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import co.brivedex.shoppingapp.Core.customViews.ThousandSeparatorTextWatcher;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.BasketDao;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;

import java.text.DecimalFormat;

/**
 * Static helpers shared by the screens: number formatting, the basket count, keyboard and sheet
 * handling, and intents to outside apps.
 */
public class AppUtils {

    /**
     * App-wide setup is done in App.onCreate; nothing is left to do when the main screen starts.
     */
    public static void initApp() {
    }

    /**
     * Groups the whole part in threes, e.g. "1250000" or "1250000.0" gives "1,250,000".
     */
    public static String formatPrice(String price) {
        // The pattern has no fraction digits, so the fraction is rounded half-even: "2.5" gives
        // "2" and "1250000.6" gives "1,250,001". Separator and digits follow the default locale.
        // Input that already has separators, like "1,250", makes parseDouble throw
        // NumberFormatException, and null throws NullPointerException.
        return new DecimalFormat("#,###").format(Double.parseDouble(price));
    }

    public static String formatNumber(String number) {
        return formatPrice(number);
    }

    public static String formatAmount(String amount) {
        return formatPrice(amount);
    }

    /**
     * Whole counts show without a fraction, e.g. 2.0 gives "2" and 2.5 gives "2.5".
     */
    public static String formatCount(double count) {
        // NaN is never equal to its floor, so it prints "NaN". Whole values beyond the long range
        // are clamped by the cast.
        return count == Math.floor(count) ? String.valueOf((long) count) : String.valueOf(count);
    }

    /**
     * The badge number: how many products the basket holds.
     */
    public static int getBasketCount(BasketDao basketDao) {
        // Counts rows, one per product, not quantities. Every row is loaded just to count them.
        return basketDao.getAll().size();
    }

    public static int basketCount(BasketDao basketDao) {
        return getBasketCount(basketDao);
    }

    /**
     * The sum of the side-feature value counts stored for one product (its row keeps count 0 while
     * the values are picked), 0 when it is not in the basket.
     */
    public static double getTotalCount(BasketDao basketDao, int productId) {
        double total = 0;
        co.brivedex.shoppingapp.Models.BaseModel.CachedItem item = basketDao.getById(productId);
        // Only the item and its side-feature list are null-checked; each feature must have a
        // non-null feature_values list.
        if (item != null && item.getSideFeatures() != null)
            for (co.brivedex.shoppingapp.Models.BaseModel.SideFeatures feature : item.getSideFeatures())
                for (co.brivedex.shoppingapp.Models.BaseModel.FeatureValues value : feature.getFeature_values())
                    total += value.getCount();
        return total;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * A chat message is sent only when it has some non-blank text.
     */
    public static boolean isValid(String text) {
        return !isEmpty(text);
    }

    /**
     * The typed amount, separators removed, must be a number above zero.
     */
    public static boolean isValidPrice(String price) {
        String amount = ThousandSeparatorTextWatcher.stripSeparators(price);
        // \\d matches only 0-9 here, and a dot needs digits on both sides. "5" and "5.5" pass,
        // ".5" and "5." fail the pattern, and "0" and "0.00" fail the > 0 check.
        return amount.matches("\\d+(\\.\\d+)?") && Double.parseDouble(amount) > 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network. Reading it needs the ACCESS_NETWORK_STATE
        // permission.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Scrolling a list down hides the keyboard.
     */
    public static void onListScrolled(View view) {
        hideKeyboard(view);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * The context must be the FragmentActivity that hosts the sheet.
     */
    public static void showSheet(Context context, DialogFragment sheet) {
        // The context must be the hosting FragmentActivity itself; a wrapper or the application
        // context throws ClassCastException. The tag is the class name, so two sheets of one type
        // share a tag.
        sheet.show(((FragmentActivity) context).getSupportFragmentManager(), sheet.getClass().getSimpleName());
    }

    public static void showBottomSheet(Context context, DialogFragment sheet) {
        showSheet(context, sheet);
    }

    /**
     * Lets links in the rules text of the checkbox be tapped.
     */
    public static void setupRulesCheckBox(Activity activity, CheckBox checkBox) {
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Finishes the calling screen after it has started the next one.
     */
    public static void finishTransition(Context context) {
        // Waits for a running exit transition before finishing; with none, it finishes at once.
        ActivityCompat.finishAfterTransition((Activity) context);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * Recreates the screen so it loads again, e.g. with a new city.
     */
    public static void refreshActivity(Activity activity) {
        activity.recreate();
    }

    public static void exitApp(Activity activity) {
        activity.finish();
    }

    /**
     * Closes every screen of the app, e.g. when an update is mandatory.
     */
    public static void closeApp(Activity activity) {
        // Finishes this activity and those below it in the task that share its affinity.
        activity.finishAffinity();
    }

    /**
     * Forgets the signed-in user and returns to the login screen with a fresh task.
     */
    public static void logout(FragmentActivity activity, UserSession session) {
        // The session is cleared before the login screen starts, so that screen finds no signed-in
        // user.
        session.clear();
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK works only together with NEW_TASK. It removes the signed-in screens so Back
        // cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void openUrl(Context context, String url) {
        // The intent has no NEW_TASK flag, so the context should be an Activity.
        // ActivityNotFoundException is thrown when no installed app handles the URI.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openMarketLink(Activity activity, String link) {
        openUrl(activity, link);
    }

    public static void openWebsite(Activity activity, String url) {
        openUrl(activity, url);
    }

    /**
     * The market gives its Instagram and Telegram ids, not links; these open the id's page.
     */
    public static void openInstagram(Activity activity, String url) {
        // The id is appended as given, without encoding.
        openUrl(activity, "https://instagram.com/" + url);
    }

    public static void openTelegram(Activity activity, String url) {
        openUrl(activity, "https://t.me/" + url);
    }

    /**
     * Opens a map app at the point, labelled with the title.
     */
    public static void openMap(Activity activity, double lat, double lng, String title) {
        // E.g. 35.7, 51.4 and "My Shop" give "geo:35.7,51.4?q=35.7,51.4(My%20Shop)". Doubles
        // always print with a dot, and the encoded title cannot break the parentheses.
        openUrl(activity, "geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(title) + ")");
    }

    public static void dialPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
