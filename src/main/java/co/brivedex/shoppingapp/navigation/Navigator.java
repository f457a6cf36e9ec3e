/*
 * Starts app activities through Intents, each helper putting its payload under fixed extra keys
 * that the destination must read back with the same names. Model objects are wrapped by
 * Parcels.wrap into a Bundle under "list", while plain values go under keys such as "int",
 * "String", "titlePage" and "url". The Context-based helpers follow the same order: start the
 * destination, apply a slide-in and fade-out animation when the context is an AppCompatActivity,
 * then, if withTransition is true, pass the caller to AppUtils.finishTransition. The main-screen,
 * OTP and fullscreen-image helpers take an Activity instead and skip that shared animation.
 */
package co.brivedex.shoppingapp.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.CartBase;
import co.brivedex.shoppingapp.Models.BaseModel.Images;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.FullscreenImageActivity;

import java.util.List;

import org.parceler.Parcels;

public class Navigator {

    /**
     * Finishes the calling activity through ActivityCompat.finishAfterTransition before starting
     * MainActivity, so the caller does not stay on the back stack beneath it.
     */
    public static void startMainActivity(Activity act) {
        Intent intent = new Intent(act, MainActivity.class);
        androidx.core.app.ActivityCompat.finishAfterTransition(act);
        act.startActivity(intent);
    }

    /**
     * Puts the phone number under "PhoneNumberTag" and the new-user flag under "isNewUserTag"; the
     * destination has to read these exact keys.
     */
    public static void openOtpCode(Activity act, String phoneNumber, boolean isNewUser) {
        Intent intent = new Intent(act, OtpCode.class);
        intent.putExtra("PhoneNumberTag", phoneNumber);
        intent.putExtra("isNewUserTag", isNewUser);
        act.startActivity(intent);
    }

    /**
     * Uses the same "PhoneNumberTag" key as openOtpCode, but sends no new-user flag.
     */
    public static void openOtpCodeWithRegister(Activity act, String phoneNumber) {
        Intent intent = new Intent(act, OtpCodeWithRegister.class);
        intent.putExtra("PhoneNumberTag", phoneNumber);
        act.startActivity(intent);
    }

    /**
     * With withTransition true, FLAG_ACTIVITY_CLEAR_TOP is set, so an existing instance of the
     * destination in the task is brought forward and the activities above it are finished; the
     * caller is then passed to AppUtils.finishTransition.
     */
    public static void navigateTo(Context context, Class<? extends Activity> destination, boolean withTransition) {
        Intent intent = new Intent(context, destination);
        if (withTransition) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);

        // overridePendingTransition has to come right after startActivity to apply to this launch;
        // a plain Context such as an application context gets the default animation instead.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        }

        if (withTransition) {
            AppUtils.finishTransition(context);
        }
    }

    public static void navigateWithExtra(Context context, Class<? extends Activity> destination, boolean withTransition,
                                         int pageNumber, String category) {
        Intent intent = new Intent(context, destination);
        intent.putExtra("int", pageNumber);
        // A null or empty category leaves the "String" extra out entirely, so the destination sees
        // it as absent rather than empty; the page number under "int" is always sent.
        if (category != null && !category.equals("")) {
            intent.putExtra("String", category);
        }
        context.startActivity(intent);

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        }

        if (withTransition) {
            AppUtils.finishTransition(context);
        }
    }

    /**
     * The address is wrapped by Parcels.wrap and stored under "list", the same key the cart, order,
     * product and update variants use.
     */
    public static void navigateWithAddress(Context context, Class<? extends Activity> destination, boolean withTransition, AddressBase address) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", Parcels.wrap(address));

        Intent intent = new Intent(context, destination);
        intent.putExtras(bundle);
        context.startActivity(intent);

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        }

        if (withTransition) {
            AppUtils.finishTransition(context);
        }
    }

    /**
     * The cart goes under "list", so the destination must unwrap that key with Parcels.unwrap as a
     * CartBase.
     */
    public static void navigateWithCart(Context context, Class<? extends Activity> destination, boolean withTransition, CartBase cart) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", Parcels.wrap(cart));

        Intent intent = new Intent(context, destination);
        intent.putExtras(bundle);
        context.startActivity(intent);

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        }

        if (withTransition) {
            AppUtils.finishTransition(context);
        }
    }

    /**
     * The order result goes under the same "list" key and must be unwrapped as
     * OrderCreate.Results.
     */
    public static void navigateWithOrder(Context context, Class<? extends Activity> destination, boolean withTransition, OrderCreate.Results order) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", Parcels.wrap(order));

        Intent intent = new Intent(context, destination);
        intent.putExtras(bundle);
        context.startActivity(intent);

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        }

        if (withTransition) {
            AppUtils.finishTransition(context);
        }
    }

    /**
     * Besides the product under "list", pos goes under "int" in the same Bundle, the key
     * navigateWithExtra uses for its page number.
     */
    public static void navigateWithProduct(Context context, Class<? extends Activity> destination, boolean withTransition,
                                           Products product, int pos) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", Parcels.wrap(product));
        bundle.putInt("int", pos);

        Intent intent = new Intent(context, destination);
        intent.putExtras(bundle);

        context.startActivity(intent);

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        }

        if (withTransition) {
            AppUtils.finishTransition(context);
        }
    }

    /**
     * Carries a CheckVersionAuthorizationUpdateModel under "list" and otherwise follows the same
     * start, animate, finish order as the other launch helpers.
     */
    public static void startActivity(Context context, Class<? extends Activity> destination, boolean withTransition,
                                               CheckVersionAuthorizationUpdateModel updateModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", Parcels.wrap(updateModel));

        Intent intent = new Intent(context, destination);
        intent.putExtras(bundle);

        context.startActivity(intent);

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        }

        if (withTransition) {
            AppUtils.finishTransition(context);
        }
    }

    /**
     * Sends the title under "titlePage" and the url under "url" as plain string extras.
     */
    public static void navigateWithTitleAndUrl(Context context, Class<? extends Activity> destination, boolean withTransition,
                                               String title, String url) {
        Intent intent = new Intent(context, destination);
        intent.putExtra("titlePage", title);
        intent.putExtra("url", url);

        context.startActivity(intent);

        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        }

        if (withTransition) {
            AppUtils.finishTransition(context);
        }
    }


    /**
     * Records the view's on-screen left and top from getLocationOnScreen, plus its width and
     * height, next to the wrapped image list, the selected image URL and its position.
     */
    public static void openFullscreenImage(Activity activity, View view, List<Images> imagesList, String imageUrl, int pos) {
        Intent intent = new Intent(activity, FullscreenImageActivity.class);

        int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);

        Bundle bundle = new Bundle();
        bundle.putParcelable("model", Parcels.wrap(imagesList));
        bundle.putString("image", imageUrl);
        bundle.putInt("left", screenLocation[0]);
        bundle.putInt("top", screenLocation[1]);
        bundle.putInt("height", view.getHeight());
        bundle.putInt("width", view.getWidth());
        bundle.putInt("pos", pos);

        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Passing 0 for both animations turns off the default window animation for this launch.
        activity.overridePendingTransition(0, 0);
    }


}
