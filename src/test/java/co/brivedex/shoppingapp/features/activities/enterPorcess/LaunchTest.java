/*
 * Tests the start of the app from SplashScreen, which asks the server for the latest version and
 * then routes: no session goes to LoginActivity, a session to MainActivity. A newer version shows
 * NeedUpdateSheet. On a mandatory update, its update button closes the splash and opens
 * UpdateActivity, and cancel finishes the splash with no screen started. On an optional update the
 * sheet stays open and cancel goes on to login. When the check fails, the error string is shown
 * and routing still follows the session. Each test sets the fake server's version as needed, and
 * the After method resets it.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.NeedUpdateSheet;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends ShopTestBase {

    @After
    public void noNewerVersion() {
        // Version 1, not mandatory, so later tests see no update.
        server.setLatestAppVersion(1, false);
    }

    @Test
    public void newUserIsSentFromTheVersionCheckToLogin() {
        // The Application built from the manifest must be the app's own class.
        assertTrue(app() instanceof App);
        Robolectric.buildActivity(SplashScreen.class).setup();
        next(LoginActivity.class);
    }

    @Test
    public void signedInUserIsSentToMain() throws Exception {
        signIn("09120000002");
        Robolectric.buildActivity(SplashScreen.class).setup();
        next(MainActivity.class);
    }

    @Test
    public void mandatoryUpdateOpensTheUpdateScreenWithChangesAndMarketLinks() {
        // Version 7, marked mandatory.
        server.setLatestAppVersion(7, true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        NeedUpdateSheet sheet = sheet(splash);
        click(sheet.getView().findViewById(R.id.update));
        UpdateActivity update = (UpdateActivity) next(UpdateActivity.class);
        assertNull("a mandatory update dismisses the sheet", splash.getSupportFragmentManager().findFragmentByTag("NeedUpdateSheet"));
        assertTrue(splash.isFinishing());
        // The update screen shows the change notes sent with the new version.
        assertTrue(text(update.findViewById(R.id.tvUpdate)).contains("Faster checkout"));
        assertEquals(View.VISIBLE, update.findViewById(R.id.imgMarket2).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.imgMarket3).getVisibility());
        click(update.findViewById(R.id.imgMarket1));
        Intent market = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The first market image opens the Play Store web page.
        assertTrue(market.getDataString(), market.getDataString().startsWith("https://play.google.com/"));
        click(update.findViewById(R.id.imgMarket2));
        // The second market image links straight to the APK file.
        assertTrue(shadowOf(app()).getNextStartedActivity().getDataString().endsWith("/media/baghban.apk"));
    }

    @Test
    public void cancelClosesTheAppOnAMandatoryUpdateAndGoesOnOtherwise() {
        server.setLatestAppVersion(7, true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        click(sheet(splash).getView().findViewById(R.id.cancel));
        await("app closed", splash::isFinishing);
        // Cancelling a mandatory update starts no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());

        server.setLatestAppVersion(7, false);
        SplashScreen second = Robolectric.buildActivity(SplashScreen.class).setup().get();
        NeedUpdateSheet sheet = sheet(second);
        click(sheet.getView().findViewById(R.id.update));
        next(UpdateActivity.class);
        // With an optional update the splash stays open, and so does the sheet.
        assertTrue("an optional update leaves the sheet open", sheet.isAdded());
        assertFalse(second.isFinishing());
        click(sheet.getView().findViewById(R.id.cancel));
        next(LoginActivity.class);
    }

    @Test
    public void failedCheckShowsTheErrorAndRoutesBySession() throws Exception {
        String live = System.getProperty("shop.baseUrl");
        // Port 1 on loopback has nothing listening, so the version request fails.
        System.setProperty("shop.baseUrl", "http://127.0.0.1:1/api/");
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            next(LoginActivity.class);
            assertTrue(text(splash.getWindow().getDecorView()).contains(splash.getString(R.string.onError)));
            signIn("09120000001");
            Robolectric.buildActivity(SplashScreen.class).setup();
            next(MainActivity.class);
        } finally {
            System.setProperty("shop.baseUrl", live);
        }
    }

    private static NeedUpdateSheet sheet(SplashScreen splash) {
        // The sheet is added only after the version response, and its view only once it is
        // created, so this waits for both.
        await("update sheet", () -> {
            NeedUpdateSheet s = (NeedUpdateSheet) splash.getSupportFragmentManager().findFragmentByTag("NeedUpdateSheet");
            return s != null && s.getView() != null;
        });
        return (NeedUpdateSheet) splash.getSupportFragmentManager().findFragmentByTag("NeedUpdateSheet");
    }
}
