/*
 * Adapts NetworkModule.provideAppDatabase to Dagger's Factory so DaggerAppComponent can build the
 * database on demand.
 */
package co.brivedex.shoppingapp.Injection;

import android.app.Application;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public ProvideAppDatabaseFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Calls the module on every get; only the DoubleCheck wrapper in DaggerAppComponent limits
    // this to one database.
    return provideAppDatabase(module, applicationProvider.get());
  }

  public static ProvideAppDatabaseFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new ProvideAppDatabaseFactory(module, applicationProvider);
  }

  // A null result from the module throws NullPointerException with this message instead of being
  // returned.
  public static AppDatabase provideAppDatabase(NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
