package co.brivedex.shoppingapp;

import android.app.Application;
import android.content.Context;

import co.brivedex.shoppingapp.Injection.AppComponent;
import co.brivedex.shoppingapp.Injection.AppModule;
import co.brivedex.shoppingapp.Injection.DaggerAppComponent;
import co.brivedex.shoppingapp.Injection.DaggerShoppingComponent;
import co.brivedex.shoppingapp.Injection.NetworkModule;
import co.brivedex.shoppingapp.common.bus.BasketBadge;
import co.brivedex.shoppingapp.common.bus.RxBus;
import co.brivedex.shoppingapp.features.activities.BaseActivity.ForceCloseActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The Application: builds the injection component, holds the app-wide bus and tracks which
 * screens are in the foreground, for the notification handlers.
 */
public class App extends Application {

    /**
     * Null until onCreate runs, so getInstance and getContext return null before the Application
     * is created.
     */
    private static App instance;

    /**
     * One bus behind getBus, getRxBus and getEventBus, so any sender reaches every subscriber.
     */
    private static final RxBus bus = new RxBus();
    /**
     * Built on the same bus as getBus and its aliases, so the badge shares one stream with every
     * other sender.
     */
    private static final BasketBadge basketBadge = new BasketBadge(bus);

    /**
     * Names of the screens between their resume and pause calls.
     */
    private static final Set<String> visibleScreens = Collections.synchronizedSet(new HashSet<>());

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the steps below, so anything they reach through getInstance or getContext is
        // already non-null.
        instance = this;

        // The default font reaches only views inflated through a context wrapped by ViewPump.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/IRANSansMobile_Light.ttf")
                        .build()))
                .build());

        // A crash opens ForceCloseActivity instead of the system dialog. The library's init
        // provider is not merged into this manifest, so the handler is installed here.
        CustomActivityOnCrash.install(this);
        // Configures the handler installed on the line above; errors then open ForceCloseActivity.
        CaocConfig.Builder.create()
                .errorActivity(ForceCloseActivity.class)
                .apply();

        // The field holds the outer shopping component, built on an AppComponent that carries
        // AppModule and NetworkModule.
        component = DaggerShoppingComponent.builder()
                .setComponent(DaggerAppComponent.builder()
                        .appModule(new AppModule(this))
                        .networkModule(new NetworkModule())
                        .build())
                .build();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return component;
    }

    /**
     * The same component as getAppComponent.
     */
    public AppComponent getComponent() {
        return component;
    }

    public static RxBus getBus() {
        return bus;
    }

    public static RxBus getRxBus() {
        return bus;
    }

    public static RxBus getEventBus() {
        return bus;
    }

    public static BasketBadge getBasketBadge() {
        return basketBadge;
    }

    /**
     * Screens are matched by name in a set. Two screens with one name share a single entry, so the
     * first pause hides both.
     */
    public static boolean isActivityVisible(String screen) {
        return visibleScreens.contains(screen);
    }

    public static void activityResumed(String screen) {
        visibleScreens.add(screen);
    }

    public static void activityPaused(String screen) {
        visibleScreens.remove(screen);
    }

    /**
     * Same as activityResumed. All three start and end pairs write the one set.
     */
    public static void trackScreenStart(String screen) {
        activityResumed(screen);
    }

    public static void trackScreenEnd(String screen) {
        activityPaused(screen);
    }

    public static void onScreenShown(String screen) {
        activityResumed(screen);
    }

    public static void onScreenHidden(String screen) {
        activityPaused(screen);
    }
}
