/*
 * Declares the Room database for provisioning data, with one accessor per DAO, and hands out a
 * single process-wide instance stored under the name provision-db. Callers get it through
 * getDatabase, which builds it lazily with the shared base builder. Main-thread queries and
 * destructive migration therefore apply here too.
 */
package com.jaldara.cn.services.provision.local

import android.content.Context
import app.provision.dao.AdvertisementDao
import app.provision.dao.BusinessDao
import app.provision.dao.CategoryInfoDao
import app.provision.dao.ChannelPopupDao
import app.provision.dao.DialogDao
import app.provision.dao.H5OfflineDao
import app.provision.dao.NearbyStoreDao
import app.provision.dao.NotificationDao
import app.provision.dao.RouterDao
import app.provision.dao.RuntimeDao
import app.provision.dao.ToggleDao
import app.provision.dao.UpgradeDao
import app.provision.dao.WhiteListDao

abstract class ProvisionDataBase: ProvisionCacheBaseDataBase() {
    abstract fun advertisementDao(): AdvertisementDao
    abstract fun upgradeDao(): UpgradeDao
    abstract fun businessDao(): BusinessDao
    abstract fun categoryInfoDao(): CategoryInfoDao
    abstract fun channelPopupDao(): ChannelPopupDao
    abstract fun dialogDao(): DialogDao
    abstract fun h5OfflineDao(): H5OfflineDao
    abstract fun nearbyStoreDao(): NearbyStoreDao
    abstract fun notificationDao(): NotificationDao
    abstract fun routerDao(): RouterDao
    abstract fun runtimeDao(): RuntimeDao
    abstract fun toggleDao(): ToggleDao
    abstract fun whiteListDao(): WhiteListDao
    companion object {
        /**
         * Volatile makes the instance, once set, visible to other threads without taking the lock.
         */
        @Volatile
        private var INSTANCE: ProvisionDataBase? = null

        fun getDatabase(context: Context): ProvisionDataBase {
            // Double-checked locking: the outer check skips the lock once the database is built.
            // The inner check stops two threads that both saw null from building two databases.
            return INSTANCE ?: synchronized(this) {
                // Only the first successful call's context reaches Room; later calls ignore their
                // argument.
                INSTANCE ?: ProvisionCacheBaseDataBase.buildDatabase<ProvisionDataBase>(
                    context,
                    "provision-db"
                ).also { INSTANCE = it }
            }
        }
    }
}
