package co.brivedex.shoppingapp.Injection;

import android.app.Application;

import retrofit2.Retrofit;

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
     * The module DaggerShoppingComponent creates for itself; it only serves ApiInterface, so it
     * holds no Application.
     */
    public AppModule() {
    }

    /**
     * Read by ProvideApplicationFactory, which throws if this returns null.
     */
    Application getApplication() {
        return application;
    }

    /**
     * Read by ApiInterfaceFactory; Retrofit builds the endpoint implementation.
     */
    ApiInterface apiInterface(Retrofit retrofit) {
        return retrofit.create(ApiInterface.class);
    }

}
