/*
 * Supplies the default Glide RequestOptions by calling NetworkModule.provideRequestOptions; it
 * depends on nothing besides the module, so get() needs no other input.
 */
package co.brivedex.shoppingapp.Injection;

import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that builds the default Glide RequestOptions through NetworkModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvideRequestOptionsFactory implements Factory<RequestOptions> {
  private final NetworkModule module;

  public ProvideRequestOptionsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RequestOptions get() {
    // No caching happens here: each get() asks the module again, and a null result becomes a
    // NullPointerException in provideRequestOptions.
    return provideRequestOptions(module);
  }

  public static ProvideRequestOptionsFactory create(NetworkModule module) {
    return new ProvideRequestOptionsFactory(module);
  }

  public static RequestOptions provideRequestOptions(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRequestOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
