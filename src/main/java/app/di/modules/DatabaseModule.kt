/*
 * Creates the Room database stored as "mop.db" and hands out its search-history DAO. The DAO comes
 * from the database instance passed in, so the database must be built first.
 */
package app.di.modules

import androidx.room.Room
import app.core.MainApplication
import app.mop.search.data.source.PickupSearchHistoryDao
import com.jaldara.cn.mop.core.mvvm.room.MopDataBase

class DatabaseModule {

    fun provideDatabase(app: MainApplication): MopDataBase {
        return Room.databaseBuilder(
            app, MopDataBase::class.java, "mop.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideDao(db: MopDataBase): PickupSearchHistoryDao {
        return db.pickupSearchHistoryDao()
    }
}
