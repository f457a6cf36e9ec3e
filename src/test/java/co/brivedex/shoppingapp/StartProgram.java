package co.brivedex.shoppingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as its host would: the Application from the manifest, then the launcher
 * activity, then each screen the app opens, printing the screen and its visible text; the last
 * screen is saved as a PNG. Not part of the test run; the README's "Start the program" runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram extends ShopTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("[host] application " + app().getClass().getName());
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<? extends Activity> shown = null;
        // Each pass shows one screen and waits for the next one it starts. The loop ends when none
        // is started within 5 s, which leaves shown on the last screen.
        while (intent != null) {
            // The previous screen is paused and stopped but not destroyed, as when one activity
            // covers another.
            if (shown != null) shown.pause().stop();
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, intent).setup();
            System.out.println("[host] started " + screen.getSimpleName());
            // Waiting before reading the text lets content loaded during those seconds appear in
            // the printout.
            intent = nextStarted();
            System.out.println("[host] " + screen.getSimpleName() + " shows:\n"
                    + text(shown.get().getWindow().getDecorView()).trim().replaceAll("(?m)^", "    "));
        }
        save(shown.get().getWindow().getDecorView(),
                new File(System.getProperty("build.dir", "target"), "screens/last.png"));
    }

    /** Runs the app's main thread, its clock keeping pace, until it starts an activity or 5 s pass. */
    private static Intent nextStarted() throws InterruptedException {
        // Each step lets 20 ms pass on both the wall clock and the paused main-thread clock, so
        // background replies and posted delays both move on.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent intent = shadowOf(app()).getNextStartedActivity();
            // Intents with no component, such as links opened by action, are taken off the queue
            // and skipped, because Class.forName needs a class name.
            if (intent != null && intent.getComponent() != null) return intent;
        }
        return null;
    }

    private static void save(View view, File file) throws Exception {
        // The view must be laid out first, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] last screen saved to " + file.getAbsolutePath());
    }
}
