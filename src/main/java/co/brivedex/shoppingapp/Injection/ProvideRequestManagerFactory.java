/*
 * Supplies the Glide RequestManager: get() reads the Application and the RequestOptions from their
 * providers and passes both to NetworkModule.provideRequestManager, and the static
 * provideRequestManager does the same with values the caller already holds.
 */
package co.brivedex.shoppingapp.Injection;

import android.app.Application;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that creates the Glide RequestManager through NetworkModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvideRequestManagerFactory implements Factory<RequestManager> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  // Source of the default RequestOptions handed to the module with each RequestManager it builds.
  private final Provider<RequestOptions> requestOptionsProvider;

  public ProvideRequestManagerFactory(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<RequestOptions> requestOptionsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  @Override
  public RequestManager get() {
    // Both providers are queried on every call, Application first, so a fresh RequestOptions may
    // be passed each time unless the provider itself reuses one.
    return provideRequestManager(module, applicationProvider.get(), requestOptionsProvider.get());
  }

  public static ProvideRequestManagerFactory create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<RequestOptions> requestOptionsProvider) {
    return new ProvideRequestManagerFactory(module, applicationProvider, requestOptionsProvider);
  }

  public static RequestManager provideRequestManager(NetworkModule instance, Application application, RequestOptions requestOptions) {
    return Preconditions.checkNotNull(instance.provideRequestManager(application, requestOptions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
