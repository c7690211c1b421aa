package app.di.modules;

import app.core.MainApplication;

import com.jaldara.cn.mop.core.mvvm.room.MopDataBase;

import q.e.b_2;
import q.e.d;

public final class PickupDatabaseProvider implements b_2<MopDataBase> {

    /**
     * The DatabaseModule creates the database from the application. PickupDaoProvider takes this
     * database as its input.
     */
    public static MopDataBase provideDatabase(DatabaseModule databaseModule, MainApplication mainApplication) {
        MopDataBase database = databaseModule.provideDatabase(mainApplication);
        d.e(database);
        return database;
    }

}
