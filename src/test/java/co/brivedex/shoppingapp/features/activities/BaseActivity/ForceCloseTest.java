/*
 * Checks the crash screen of the CustomActivityOnCrash library. A crash handed to the inherited
 * crashHandler closes the open screen and starts ForceCloseActivity. That screen's button restarts
 * the app at SplashScreen with a cleared task, or only closes the screen when the config turns
 * restart off. Every call that would end the process runs inside exitStatus, which installs a
 * SecurityManager that records the System.exit code and throws, then puts the previous manager
 * back.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ForceCloseTest extends ShopTestBase {

    @Test
    public void crashOpensTheCrashScreenAndItsButtonRestartsTheApp() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        LoginActivity login = (LoginActivity) next(LoginActivity.class);
        // Both the crash and the button ask the process to exit with status 10. exitStatus turns
        // that request into a return value so the test can go on.
        assertEquals(10, exitStatus(() -> crashHandler.uncaughtException(new Thread("worker"), new IllegalStateException("boom"))));
        assertTrue("the crashed screen is closed", login.isFinishing());
        ForceCloseActivity screen = (ForceCloseActivity) next(ForceCloseActivity.class);

        assertEquals(10, exitStatus(() -> click(find(screen, R.id.force_close_back))));
        Intent restart = shadowOf(app()).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), restart.getComponent().getClassName());
        // Masking with the flag checks only that the clear-task bit is set; other flags may be set
        // as well.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutRestartTheButtonClosesAndWithoutACrashTheScreenCloses() {
        // The config goes in under the library's own extra key, as it would after a real crash,
        // but with the restart button turned off.
        Intent crashed = new Intent(app(), ForceCloseActivity.class).putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG",
                CaocConfig.Builder.create().showRestartButton(false).get());
        ForceCloseActivity screen = Robolectric.buildActivity(ForceCloseActivity.class, crashed).setup().get();
        assertEquals(10, exitStatus(() -> click(find(screen, R.id.force_close_back))));
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Opened with no crash config at all, the screen finishes itself during setup.
        assertTrue(Robolectric.buildActivity(ForceCloseActivity.class).setup().get().isFinishing());
    }

    /** Runs the action with System.exit turned into an exception; returns the status asked for, or -1. */
    @SuppressWarnings("removal")
    private static int exitStatus(Runnable action) {
        // A one-element array, because the anonymous manager can write into it but cannot assign a
        // captured local variable.
        int[] status = {-1};
        SecurityManager previous = System.getSecurityManager();
        // Both checkPermission overrides allow everything, so putting this manager in and taking
        // it out again are not refused; only exit is stopped.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing here stops System.exit before the JVM halts, and the catch below
                // swallows it.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException exit) {
            // the process would have ended here
        } finally {
            // Restored in finally, so later tests run under the earlier manager even if the action
            // throws something else.
            System.setSecurityManager(previous);
        }
        // Stays -1 when the action never called System.exit.
        return status[0];
    }
}
