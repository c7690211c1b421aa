/*
 * Declares the Room database that caches menu setting items, deregister wordings and category
 * info, exposing one DAO per table group through abstract accessors. Callers get the single
 * process-wide instance from getDatabase, which builds it once under a lock and then reuses it.
 * The two type converters turn nested list and data fields into JSON text columns.
 */
package com.jaldara.cn.account.provision.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import app.menu.setting.dao.DeregisterWordingCategoryInfoDao
import app.menu.setting.dao.DeregisterWordingDao
import app.menu.setting.dao.MenuSettingDao
import com.jaldara.cn.account.provision.model.DeregisterWording
import com.jaldara.cn.services.provision.model.CategoryInfo
import com.jaldara.cn.account.provision.model.DeregisterWordingConverter
import com.jaldara.cn.account.provision.model.MenuSettingItem
import com.jaldara.cn.account.provision.model.MenuSettingItemConverter
import com.jaldara.cn.services.provision.local.ProvisionCacheBaseDataBase

/**
 * Raising this version without a migration triggers the destructive fallback below, which wipes
 * cached rows.
 */
@Database(entities = [MenuSettingItem::class, DeregisterWording::class, CategoryInfo::class],
        version = 6, exportSchema = false)
@TypeConverters(MenuSettingItemConverter::class, DeregisterWordingConverter::class)
abstract class ProvisionAccountDataBase: ProvisionCacheBaseDataBase() {

    abstract fun wordingDao(): MenuSettingDao

    abstract fun settingDao(): DeregisterWordingDao

    abstract fun accountDao(): DeregisterWordingCategoryInfoDao

    companion object {
        private const val DATABASE_NAME = "provision-account-db"

        @Volatile
        private var instance: ProvisionAccountDataBase? = null

        // Double-checked lazy creation of the shared database instance
        fun getDatabase(context: Context): ProvisionAccountDataBase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                        context,
                        ProvisionAccountDataBase::class.java,
                        DATABASE_NAME
                ).apply {
                    // Lets DAO calls run on the main thread instead of Room throwing.
                    allowMainThreadQueries()
                    fallbackToDestructiveMigration()
                }.build().also {
                    // Publishing through the volatile field lets later callers skip the lock.
                    instance = it
                }
            }
        }
    }
}
