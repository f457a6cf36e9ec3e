/*
 * Supplies ApiInterface to the injection graph: get() pulls a Retrofit from its provider and hands
 * it to AppModule.apiInterface, and the static apiInterface lets a caller run the same step with
 * instances it already holds.
 */
package co.brivedex.shoppingapp.Injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that creates the Retrofit ApiInterface through AppModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiInterfaceFactory implements Factory<ApiInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiInterfaceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    return apiInterface(module, retrofitProvider.get());
  }

  public static ApiInterfaceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiInterface apiInterface(AppModule instance, Retrofit retrofit) {
    // A null from AppModule.apiInterface is turned into a NullPointerException carrying this
    // message, so a null ApiInterface is never returned.
    return Preconditions.checkNotNull(instance.apiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
