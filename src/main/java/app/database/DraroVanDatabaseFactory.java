/*
 * Dagger factory that produces DraroVanDataBase by passing the MainApplication from
 * appContextProvider to DatabaseProvider.provideDatabase.
 */
package app.database;

import com.jaldara.cn.drarovan.common.db.DraroVanDataBase;

import app.core.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DraroVanDatabaseFactory implements Factory<DraroVanDataBase> {
  public static DraroVanDataBase provideDatabase(DatabaseProvider instance,
      MainApplication appContext) {
    DraroVanDataBase database = instance.provideDatabase(appContext);
    // A provider method that returns null fails here with an exception instead of passing the null
    // to injection sites.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }

  private final DatabaseProvider module;

  private final Provider<MainApplication> appContextProvider;

  public DraroVanDatabaseFactory(DatabaseProvider module, Provider<MainApplication> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DraroVanDataBase get() {
    // Nothing is cached in this class, so each get call goes through provideDatabase again.
    return provideDatabase(module, appContextProvider.get());
  }
}
