package co.brivedex.shoppingapp.Injection;

import android.app.Application;

/**
 * Holds the Application for the component graph.
 */
public class AppModule {

    /**
     * Package-private so only the factory in this package reads it.
     */
    Application application;

    /**
     * The builder rejects a null module, not a null application.
     */
    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Read by ProvideApplicationFactory, which throws if this returns null.
     */
    Application getApplication() {
        return application;
    }

}
