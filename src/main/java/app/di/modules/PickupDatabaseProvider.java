/*
 * Yields the MopDataBase by asking the injected DatabaseModule to build it for the
 * MainApplication. Both inputs come from their providers on every get, the module first and then
 * the application.
 */
package app.di.modules;

import javax.inject.Provider;
import app.core.MainApplication;

import com.jaldara.cn.mop.core.mvvm.room.MopDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupDatabaseProvider implements Factory<MopDataBase> {
  private final Provider<DatabaseModule> databaseModuleProvider;
  private final Provider<MainApplication> mainApplicationProvider;

  public PickupDatabaseProvider(Provider<DatabaseModule> databaseModuleProvider, Provider<MainApplication> mainApplicationProvider) {
    this.databaseModuleProvider = databaseModuleProvider;
    this.mainApplicationProvider = mainApplicationProvider;
  }

  @Override
  public MopDataBase get() {
    return provideDatabase(databaseModuleProvider.get(), mainApplicationProvider.get());
  }


    /**
     * DatabaseModule.provideDao needs a MopDataBase, as PickupDaoProvider shows, and the provides
     * check stops a null database here with NullPointerException.
     */
    public static MopDataBase provideDatabase(DatabaseModule databaseModule, MainApplication mainApplication) {
        MopDataBase database = databaseModule.provideDatabase(mainApplication);
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }

}
