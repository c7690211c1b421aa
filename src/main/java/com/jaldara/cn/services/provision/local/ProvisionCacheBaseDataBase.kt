/*
 * Provides a shared Room builder that subclasses use to create their database by file name.
 */
package com.jaldara.cn.services.provision.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class ProvisionCacheBaseDataBase : RoomDatabase() {

    companion object {
        inline fun <reified T : ProvisionCacheBaseDataBase> buildDatabase(context: Context, dbName: String): T {
            return Room.databaseBuilder(context, T::class.java, dbName)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
