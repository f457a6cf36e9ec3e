/*
 * Supplies Gson by calling NetworkModule.provideGson with no other inputs; get() and the static
 * provideGson go through the same null check.
 */
package co.brivedex.shoppingapp.Injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that builds the Gson instance through NetworkModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ProvideGsonFactory create(NetworkModule module) {
    return new ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    // A null Gson from the module ends in a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
