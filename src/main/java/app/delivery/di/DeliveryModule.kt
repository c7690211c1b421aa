/*
 * Dagger module that supplies the analytics tracker from the application, one Room database and
 * the DAO read from that database.
 */
package app.delivery.di

import androidx.room.Room
import app.analytics.tracking.AnalyticsTracker
import app.core.MainApplication
import app.delivery.search.dao.SearchHistoryDao
import com.jaldara.cn.delivery.core.mvvm.room.ModDataBase
import dagger.Module
import dagger.Provides

@Module
class DeliveryModule {

    /**
     * Holds the first database built, so later calls on this module instance reuse it.
     */
    private var modDataBase: ModDataBase? = null

    @Provides
    fun provideAnalyticsTracker(app: MainApplication): AnalyticsTracker =
        app.trackingHub

    /**
     * Synchronized so that two threads cannot both build a database before the cache is set.
     */
    @Provides
    @Synchronized
    fun provideModDataBase(app: MainApplication): ModDataBase {
        modDataBase?.let { return it }
        // When no migration matches a version change, the database is dropped and recreated, which
        // loses stored rows.
        return Room.databaseBuilder(app, ModDataBase::class.java, "mod.db")
            .fallbackToDestructiveMigration()
            .build()
            .also { modDataBase = it }
    }

    @Provides
    fun provideRetentionCouponDao(db: ModDataBase): SearchHistoryDao =
        db.dao()
}
