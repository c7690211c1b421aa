package app.di.modules;

import app.mop.search.data.source.PickupSearchHistoryDao;

import com.jaldara.cn.mop.core.mvvm.room.MopDataBase;

import q.e.b_2;
import q.e.d;

public final class PickupDaoProvider implements b_2<PickupSearchHistoryDao> {

    /**
     * The search history DAO is derived from the given MopDataBase through the DatabaseModule.
     */
    public static PickupSearchHistoryDao provideDao(DatabaseModule databaseModule, MopDataBase mopDataBase) {
        PickupSearchHistoryDao dao = databaseModule.provideDao(mopDataBase);
        d.e(dao);
        return dao;
    }

}
