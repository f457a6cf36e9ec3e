/*
 * Wires NetworkModule and AppModule into lazily built singletons and hands them out through
 * AppComponentInterface. initialize wraps each factory in DoubleCheck, so nothing is created until
 * a getter runs, and each object is made at most once per component even under concurrent calls.
 * Providers hold the providers they depend on, so the first getRetrofit call builds Gson, the
 * Application lookup, the cache, the session and the OkHttpClient on the way, and later calls
 * reuse them. The Builder is the only way in: it requires an AppModule and supplies a default
 * NetworkModule.
 */
package co.brivedex.shoppingapp.Injection;

import android.app.Application;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponentInterface {
    private Provider<Application> application;
    private Provider<Cache> cache;
    private Provider<UserSession> sessionManager;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<Gson> gson;
    private Provider<Retrofit> retrofit;
    private Provider<AppDatabase> appDatabase;
    private Provider<RequestOptions> requestOptions;
    private Provider<RequestManager> requestManager;

    private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam) {

        initialize(appModuleParam, networkModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters: each field handed to a later factory must already be assigned, or that
     * factory would hold null and fail on its first get.
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
        this.gson = DoubleCheck.provider(ProvideGsonFactory.create(networkModuleParam));
        this.application = DoubleCheck.provider(ProvideApplicationFactory.create(appModuleParam));
        this.cache = DoubleCheck.provider(ProvideCacheFactory.create(networkModuleParam, application));
        this.sessionManager = DoubleCheck.provider(ProvideSessionManagerFactory.create(networkModuleParam, application));
        this.okHttpClient = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModuleParam, cache, sessionManager));
        this.retrofit = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModuleParam, gson, okHttpClient));
        this.appDatabase = DoubleCheck.provider(ProvideAppDatabaseFactory.create(networkModuleParam, application));
        this.requestOptions = DoubleCheck.provider(ProvideRequestOptionsFactory.create(networkModuleParam));
        // Shares the one Application provider with the cache, session and database.
        this.requestManager = DoubleCheck.provider(ProvideRequestManagerFactory.create(networkModuleParam, application, requestOptions));
    }


    @Override
    public RequestManager getRequestManager() {
        return requestManager.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofit.get();
    }

    @Override
    public AppDatabase getAppDatabase() {
        return appDatabase.get();
    }

    @Override
    public UserSession getSessionManager() {
        return sessionManager.get();
    }

    public static final class Builder {
        private NetworkModule networkModule;

        private AppModule appModule;

        private Builder() {
        }


        public AppComponentInterface build() {
            // Fails fast because the Application provider reads from the AppModule. A missing
            // NetworkModule is no error, since its constructor needs nothing.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new DaggerAppComponent(appModule, networkModule);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
