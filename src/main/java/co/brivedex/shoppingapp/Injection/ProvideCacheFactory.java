/*
 * Supplies the OkHttp Cache: get() takes the Application from its provider and passes it to
 * NetworkModule.provideCache, and create and the static provideCache expose the same steps for
 * building the provider or calling directly.
 */
package co.brivedex.shoppingapp.Injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Factory that creates the OkHttp disk cache through NetworkModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public ProvideCacheFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  // Each call asks the provider for the Application and calls the module again, so whether callers
  // share one Cache depends on the module and the provider, not on this class.
  @Override
  public Cache get() {
    return provideCache(module, applicationProvider.get());
  }

  public static ProvideCacheFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new ProvideCacheFactory(module, applicationProvider);
  }

  public static Cache provideCache(NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
