/*
 * Declares a Room database whose eight abstract accessors expose config providers, and hands out
 * one shared instance through getDatabase.
 */
package com.jaldara.cn.provision.local

import android.content.Context
import androidx.room.Room
import app.home.launch.provision.api.LaunchConfigProvision
import app.provision.config.ConfigMarker
import app.provision.config.FestivalConfigProvider
import app.provision.config.HomeBusinessEntranceProvider
import app.provision.config.MembershipConfigProvider
import app.provision.config.RoomTopContentProvider
import app.provision.config.RoomTopEntranceProvider
import app.provision.config.TabBarIconProvider
import com.jaldara.cn.services.provision.local.ProvisionCacheBaseDataBase

abstract class ProvisionHomeDataBase : ProvisionCacheBaseDataBase() {

    abstract fun provisionDao(): ConfigMarker

    abstract fun productDao(): MembershipConfigProvider

    abstract fun cacheDataDao(): HomeBusinessEntranceProvider

    abstract fun offerDao(): LaunchConfigProvision

    abstract fun regionDao(): FestivalConfigProvider

    abstract fun addressDao(): RoomTopEntranceProvider

    abstract fun settingDao(): RoomTopContentProvider

    abstract fun cacheDao(): TabBarIconProvider

    companion object {
        @Volatile
        private var instance: ProvisionHomeDataBase? = null
        fun getDatabase(context: Context): ProvisionHomeDataBase {
            // Double-checked locking means the unlocked read skips synchronizing once the database
            // exists. The second check inside the lock stops two threads that both saw null from
            // building two databases.
            return instance ?: synchronized(this) {
                // Queries are allowed on the main thread. On a schema version change with no
                // migration, Room drops and recreates the tables, so the cached data is lost
                // instead of the open failing.
                instance ?: Room.databaseBuilder(
                    context,
                    ProvisionHomeDataBase::class.java, "provision-home-db"
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build().also { instance = it }
            }
        }
    }
}
