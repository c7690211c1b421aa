/*
 * Supplies a ModDataBase to Dagger from the module's provideModDataBase, built from the
 * MainApplication. get() pulls the application from its provider on each call and passes it to the
 * static provide().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.core.MainApplication;

import com.jaldara.cn.delivery.core.mvvm.room.ModDataBase;

public final class ModDataBaseProvider implements Factory<ModDataBase> {
  private final DeliveryModule module;
  private final javax.inject.Provider<MainApplication> applicationProvider;

  public ModDataBaseProvider(DeliveryModule module, javax.inject.Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModDataBase get() {
    return provide(module, applicationProvider.get());
  }


  public static ModDataBase provide(DeliveryModule module, MainApplication application) {
    ModDataBase database = module.provideModDataBase(application);
    // Throws NullPointerException if the module returns null for the database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
