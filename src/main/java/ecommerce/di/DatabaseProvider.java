/*
 * Builds ECommerceDataBase by passing the MainApplication from its provider to
 * ECommerceDatabaseModule.provideDatabase. The two history DAO factories take a Provider of this
 * database as their input.
 */
package ecommerce.di;

import app.core.MainApplication;

import com.jaldara.cn.ecommerce.di.ECommerceDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseProvider implements Factory<ECommerceDataBase> {
  private final ECommerceDatabaseModule module;

  private final Provider<MainApplication> mainApplicationProvider;

  public DatabaseProvider(ECommerceDatabaseModule module,
      Provider<MainApplication> mainApplicationProvider) {
    this.module = module;
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public ECommerceDataBase get() {
    // Fetches the application and calls the module on every get(), so any caching of the database
    // lies outside this class.
    return provideDatabase(module, mainApplicationProvider.get());
  }

  public static ECommerceDataBase provideDatabase(ECommerceDatabaseModule instance,
      MainApplication mainApplication) {
    // A null database from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(mainApplication));
  }
}
