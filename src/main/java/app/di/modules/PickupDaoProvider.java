/*
 * Obtains the PickupSearchHistoryDao from a DatabaseModule instance rather than from a singleton,
 * so both the module and the MopDataBase arrive through providers. get resolves the module first,
 * then the database, and passes both to provideDao.
 */
package app.di.modules;

import javax.inject.Provider;
import app.mop.search.data.source.PickupSearchHistoryDao;

import com.jaldara.cn.mop.core.mvvm.room.MopDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupDaoProvider implements Factory<PickupSearchHistoryDao> {
  private final Provider<DatabaseModule> databaseModuleProvider;
  private final Provider<MopDataBase> mopDataBaseProvider;

  public PickupDaoProvider(Provider<DatabaseModule> databaseModuleProvider, Provider<MopDataBase> mopDataBaseProvider) {
    this.databaseModuleProvider = databaseModuleProvider;
    this.mopDataBaseProvider = mopDataBaseProvider;
  }

  @Override
  public PickupSearchHistoryDao get() {
    return provideDao(databaseModuleProvider.get(), mopDataBaseProvider.get());
  }


    /**
     * The DAO is whatever databaseModule.provideDao(mopDataBase) returns; a null DAO raises
     * NullPointerException through Dagger's provides check.
     */
    public static PickupSearchHistoryDao provideDao(DatabaseModule databaseModule, MopDataBase mopDataBase) {
        PickupSearchHistoryDao dao = databaseModule.provideDao(mopDataBase);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

}
