/*
 * With no active network, SplashScreen starts CheckInternetActivity for a result and no other
 * screen. Retry keeps that screen open while offline. Once a connected Wi-Fi network is set, retry
 * finishes the screen and stores firstRun as false. A cancelled result handed back to the splash
 * then sends it on to LoginActivity.
 */
package co.brivedex.shoppingapp.features.activities.checkInternet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

public class CheckInternetTest extends ShopTestBase {

    @Test
    public void launchWithoutNetworkWaitsOnTheNoInternetScreenUntilRetryFindsOne() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the splash sees the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent shown = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(CheckInternetActivity.class.getName(), shown.getComponent().getClassName());
        // The same start is also in the application's queue, and it must be the first one there.
        assertEquals("the only screen started", shown.getComponent(), shadowOf(app()).getNextStartedActivity().getComponent());
        ActivityController<CheckInternetActivity> screen = Robolectric.buildActivity(CheckInternetActivity.class, shown).setup();

        click(find(screen.get(), R.id.btnRetry));
        assertFalse("retry without a network keeps the screen", screen.get().isFinishing());
        assertNull("no version check while offline", shadowOf(app()).getNextStartedActivity());

        // A connected Wi-Fi network with subtype 0 that reports itself available.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(find(screen.get(), R.id.btnRetry));
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        // The default is true, so reading false proves the screen wrote the flag.
        assertFalse(app().getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firstRun", true));

        // The splash goes on to login even when the result is RESULT_CANCELED.
        shadowOf(splash).receiveResult(shown, Activity.RESULT_CANCELED, null);
        next(LoginActivity.class);
    }
}
