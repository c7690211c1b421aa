/*
 * Builds the Room database file drarovan.db, dropping and recreating it when a migration is
 * missing. Each provideDatabase call builds a new instance, and provideDao exposes
 * SrKitCheckedStateDao from it.
 */
package app.database

import androidx.room.Room
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.core.MainApplication
import com.jaldara.cn.drarovan.common.db.DraroVanDataBase

class DatabaseProvider {

    fun provideDatabase(app: MainApplication): DraroVanDataBase {
        return Room.databaseBuilder(app, DraroVanDataBase::class.java, "drarovan.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideDao(db: DraroVanDataBase): SrKitCheckedStateDao {
        return db.getPurchaseDao()
    }
}
