/*
 * Supplies Retrofit: get() reads Gson and the OkHttpClient from their providers and passes them to
 * NetworkModule.provideRetrofit, so asking for Retrofit first builds whatever those two providers
 * supply.
 */
package co.brivedex.shoppingapp.Injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory that builds Retrofit through NetworkModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ProvideRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is requested before the client, matching the argument order, and both are requested
    // again on every call.
    return provideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static ProvideRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Gson gson, OkHttpClient client) {
    // A null Retrofit from the module raises NullPointerException with this message, so no caller
    // of this factory gets a null Retrofit.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
