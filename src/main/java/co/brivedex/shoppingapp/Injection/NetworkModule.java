/*
 * Builds the app's shared infrastructure: the Room database, the JSON Gson, the HTTP disk cache,
 * the user session, an OkHttpClient that stamps headers on each request, Retrofit over that
 * client, and Glide's default loader. DaggerAppComponent reaches these methods through the
 * Provide*Factory classes and wraps each in DoubleCheck, so each runs once per component.
 */
package co.brivedex.shoppingapp.Injection;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkModule {

    AppDatabase provideAppDatabase(Application application) {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application, AppDatabase.class, "barangdb");
        return builder.build();
    }

    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // With this policy a model field userId reads and writes the JSON key user_id, in request
        // bodies and responses alike.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    Cache provideCache(Application application) {
        Cache cache;
        File httpCacheDirectory = application.getCacheDir();
        // 10 × 1024 × 1024 = 10,485,760 bytes; once this size is exceeded, OkHttp evicts the least
        // recently used entries.
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        cache = new Cache(httpCacheDirectory, cacheSize);
        return cache;
    }

    UserSession provideSessionManager(Application application) {
        return new UserSession(application);

    }

    OkHttpClient provideOkHttpClient(Cache cache, UserSession sessionManager) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


        OkHttpClient.Builder client = new OkHttpClient.Builder();


        client.connectTimeout(1, TimeUnit.MINUTES);
        client.readTimeout(1, TimeUnit.MINUTES);
        client.writeTimeout(1, TimeUnit.MINUTES);
        // Added before the header interceptor, so it logs each request before Authorization and
        // the other headers below are set.
        client.addInterceptor(loggingInterceptor);
        client.addInterceptor(chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder();


            // The token is read on every request, so a token saved after login applies to the next
            // call without rebuilding the client; header() replaces any existing value of the same
            // name.
            requestBuilder.header("Authorization", "Bearer " + sessionManager.getToken());
            requestBuilder.header("Cache-control", "no-cache");
            requestBuilder.header("Language", "fa");

            requestBuilder.header("Device", "android");
            requestBuilder.header("AppName", "customer");

            requestBuilder.header("Version", "0.0.1");


            Response originalResponse = chain.proceed(requestBuilder.build());

            return originalResponse;
        });
        client.cache(cache);
        client.retryOnConnectionFailure(true);

        return client.build();

    }

    /**
     * Scalars is registered first, so String and primitive types are read as plain text, and all
     * other types fall through to Gson. The shop.baseUrl system property overrides the default
     * base URL; Retrofit rejects one without a trailing slash.
     */
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("shop.baseUrl", "https://shop.example/api/"))
                .client(client)
                .build();
    }


    /**
     * Bound to the Application rather than a screen, so its loads follow the app's lifecycle, not
     * any activity's.
     */
    RequestManager provideRequestManager(Application application, RequestOptions requestOptions) {
        RequestManager requestManager = Glide.with(application);
        requestManager.applyDefaultRequestOptions(requestOptions);
        return requestManager;
    }

    /**
     * Caches both original and transformed images on disk and shows the placeholder drawable until
     * a load finishes.
     */
    RequestOptions provideRequestOptions() {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder);
        return requestOptions;
    }

}
