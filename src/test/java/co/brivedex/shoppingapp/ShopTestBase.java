package co.brivedex.shoppingapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.model.UserInfo;

import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/**
 * Runs the app under Robolectric against the shop server stand-in on this machine: the server
 * starts once, and the app's base-URL setting points at it before the Application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected static ShopServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ShopServer.start(0);
        }
        // A test class with other shadows runs in another sandbox, with its own server: each class
        // points the app at the server its sandbox signs in on.
        System.setProperty("shop.baseUrl", server.baseUrl());
    }

    protected static App app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Signs in through the server's OTP endpoints and saves the user in the app's session. */
    protected static String signIn(String mobile) throws Exception {
        OkHttpClient http = new OkHttpClient();
        post(http, "users/send/otp", new FormBody.Builder().add("mobile", mobile).build());
        String body = post(http, "users/login/otp", new FormBody.Builder().add("mobile", mobile)
                .add("otp", server.lastOtp(mobile)).add("device", "Android").build());
        String token = JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        UserInfo user = new UserInfo();
        user.setPhoneNumber(mobile);
        user.setToken(token);
        new UserSession(app()).saveUser(user);
        return token;
    }

    private static String post(OkHttpClient http, String path, FormBody form) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(server.baseUrl() + path).post(form).build()).execute()) {
            return response.body().string();
        }
    }

    /** Waits for the next activity the app starts and creates it as Android would. */
    protected static Activity next(Class<? extends Activity> expected) {
        return Robolectric.buildActivity(expected, nextIntent(expected)).setup().get();
    }

    /** Waits for the next activity the app starts and returns its intent. */
    protected static Intent nextIntent(Class<? extends Activity> expected) {
        await(expected.getSimpleName() + " to start", () -> peekNext(expected));
        return shadowOf(app()).getNextStartedActivity();
    }

    private static boolean peekNext(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app()).peekNextStartedActivity();
        while (intent != null && (intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(expected.getName()))) {
            shadowOf(app()).getNextStartedActivity();
            intent = shadowOf(app()).peekNextStartedActivity();
        }
        return intent != null;
    }

    /** All visible text under a view, for assertions on what a screen shows. */
    protected static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static <T extends View> T find(Activity activity, int id) {
        T view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        return view;
    }

    /** The app's Room basket (BasketItem rows), reached as the screens reach it. */
    protected static co.brivedex.shoppingapp.Core.saveData.RoomDatabase.BasketDao basket() {
        return new co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase_Impl().getInstance(app()).basketDao();
    }

    /** Calls the server's API as the user of this token (POST with a JSON body, or GET when json is null); returns the body. */
    protected static String api(String token, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer " + token);
        if (json != null) request.post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json")));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** Idles the main looper for this long, for calls the screen makes twice (on create and on resume) to settle. */
    protected static void settle(long millis) {
        long until = System.currentTimeMillis() + millis;
        await("calls to settle", () -> System.currentTimeMillis() >= until);
    }

    /**
     * Idles like settle, failing on an exception that reached the uncaught handler meanwhile (an
     * Rx callback's, say): on a device that handler ends the app.
     */
    protected static void settleWithoutCrash(long millis) {
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            settle(millis);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        if (crash[0] != null) throw new AssertionError("the app crashed", crash[0]);
    }

    /** The fragment the activity shows now (the top of the selected tab in MainActivity). */
    protected static androidx.fragment.app.Fragment shown(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof androidx.fragment.app.DialogFragment)) return f;
        }
        return null;
    }

    /** Signs in, starts the program at SplashScreen and opens MainActivity's profile tab once the app menu has loaded. */
    protected static android.app.Activity openProfile(String mobile) throws Exception {
        signIn(mobile);
        Robolectric.buildActivity(co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen.class).setup();
        android.app.Activity main = next(co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity.class);
        await("app menu", () -> new UserSession(app()).getUserInfo() != null);
        find(main, co.brivedex.baghban.R.id.toolbar_menu).performClick();
        await("profile tab", () -> main.findViewById(co.brivedex.baghban.R.id.txtChat) != null
                && main.findViewById(co.brivedex.baghban.R.id.txtChat).isShown());
        return main;
    }

    /** Clicks a view and runs the main looper, so ButterKnife's click debounce is re-armed before the next click. */
    protected static void click(View view) {
        try {
            view.performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks the nearest clickable view around a visible text containing the given text (a list row, a button). */
    protected static boolean clickText(View root, String text) {
        View view = findText(root, text);
        while (view != null && !view.hasOnClickListeners())
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view != null) view.performClick();
        return view != null;
    }

    private static View findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown sheet or dialog of that type in the activity, or null. */
    protected static <T extends androidx.fragment.app.DialogFragment> T shownSheet(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    /**
     * Each test has a new Application, but the app's repositories are static singletons that keep
     * the first ApiInterface they were given (and through it an earlier test's session and token).
     * A process has one Application, so the app never sees this; the tests forget those
     * singletons before each test, so each test's screens reach the server as its own user.
     * ButterKnife's click debounce is reset likewise.
     */
    @org.junit.Before
    public void forgetSingletons() throws Exception {
        // ButterKnife's click debounce is re-armed by a post that a looper reset drops.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        java.net.URL app = App.class.getClassLoader().getResource("co/brivedex/shoppingapp/App.class");
        if (app == null || !"file".equals(app.getProtocol())) return;
        java.nio.file.Path root = java.nio.file.Paths.get(app.toURI()).getParent();
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(root)) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (!name.endsWith(".class") || name.contains("$")) continue;
                Class<?> type = Class.forName("co.brivedex.shoppingapp." + name.replace(java.io.File.separatorChar, '.')
                        .replaceAll("\\.class$", ""), false, App.class.getClassLoader());
                for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (java.lang.reflect.Modifier.isStatic(mod) && !java.lang.reflect.Modifier.isFinal(mod)
                            && field.getType() == co.brivedex.shoppingapp.Injection.ApiInterface.class) {
                        for (java.lang.reflect.Field f : type.getDeclaredFields()) {
                            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())
                                    && (f.getType() == type || f.getType() == field.getType())) {
                                f.setAccessible(true);
                                f.set(null, null);
                            }
                        }
                    }
                }
            }
        }
    }

    /** GETs a page of the server as a browser would (the bank gateway stand-in's pages). */
    protected static String fetch(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * CustomActivityOnCrash's handler, which App installs JVM-wide. It ends the process on any
     * uncaught exception (System.exit), so it is kept here for the crash-screen test and taken off
     * the JVM before each test.
     */
    protected static Thread.UncaughtExceptionHandler crashHandler;

    @org.junit.Before
    public void takeCrashHandlerOffTheJvm() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (handler != null && handler.getClass().getName().startsWith("cat.ereza.customactivityoncrash")) {
            crashHandler = handler;
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
