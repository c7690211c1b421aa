/*
 * Dagger module that opens one Room database file and hands out its two search history DAOs; all
 * three are singletons, so every injection shares one database instance.
 */
package ecommerce.di

import androidx.room.Room
import app.core.MainApplication
import ecommerce.history.dao.PickupSearchHistoryDao
import ecommerce.history.dao.SearchHistoryDao
import com.jaldara.cn.ecommerce.di.ECommerceDataBase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ECommerceDatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(app: MainApplication): ECommerceDataBase {
        // If the schema version changes without a matching migration, Room drops and recreates the
        // tables, so stored search history is lost.
        return Room.databaseBuilder(app,
            ECommerceDataBase::class.java,
            "e_commerce.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun providePickupSearchHistoryDao(db: ECommerceDataBase): PickupSearchHistoryDao {
        return db.orderDao()
    }

    @Singleton
    @Provides
    fun provideSearchHistoryDao(db: ECommerceDataBase): SearchHistoryDao{
        return db.cartDao()
    }

}
