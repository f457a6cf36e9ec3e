/*
 * Supplies a UserSession, the same type ProvideOkHttpClientFactory takes as its session input:
 * get() reads the Application from its provider and calls NetworkModule.provideSessionManager with
 * it.
 */
package co.brivedex.shoppingapp.Injection;

import android.app.Application;

import co.brivedex.shoppingapp.common.session.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that creates the UserSession through NetworkModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvideSessionManagerFactory implements Factory<UserSession> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public ProvideSessionManagerFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSession get() {
    // Each call builds through the module anew; any sharing of one session between the client and
    // other users rests on how the provider is wrapped, not on this class.
    return provideSessionManager(module, applicationProvider.get());
  }

  public static ProvideSessionManagerFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new ProvideSessionManagerFactory(module, applicationProvider);
  }

  public static UserSession provideSessionManager(NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideSessionManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
