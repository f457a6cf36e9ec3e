package co.brivedex.shoppingapp.features.activities.enterPorcess;

import static org.junit.Assert.assertTrue;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends ShopTestBase {

    @Test
    public void newUserIsSentFromTheVersionCheckToLogin() {
        assertTrue(app() instanceof App);
        Robolectric.buildActivity(SplashScreen.class).setup();
        next(LoginActivity.class);
    }
}
