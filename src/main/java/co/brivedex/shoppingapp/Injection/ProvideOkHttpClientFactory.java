/*
 * Supplies the OkHttpClient: get() reads a Cache and a UserSession from their providers and hands
 * both to NetworkModule.provideOkHttpClient, so asking for a client first obtains its cache and
 * session through those providers.
 */
package co.brivedex.shoppingapp.Injection;

import co.brivedex.shoppingapp.common.session.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Factory that builds the OkHttpClient through NetworkModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<UserSession> sessionManagerProvider;

  public ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<UserSession> sessionManagerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache provider is read before the session provider, following Java's left-to-right
    // argument order, and both are read again on every call.
    return provideOkHttpClient(module, cacheProvider.get(), sessionManagerProvider.get());
  }

  public static ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<UserSession> sessionManagerProvider) {
    return new ProvideOkHttpClientFactory(module, cacheProvider, sessionManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache cache, UserSession sessionManager) {
    // If the module returns null, NullPointerException with this message is thrown, so no caller
    // of this factory receives a null client.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
