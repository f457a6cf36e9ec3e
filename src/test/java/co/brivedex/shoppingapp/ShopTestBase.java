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
            System.setProperty("shop.baseUrl", server.baseUrl());
        }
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
        await(expected.getSimpleName() + " to start", () -> peekNext(expected));
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return Robolectric.buildActivity(expected, intent).setup().get();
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
}
