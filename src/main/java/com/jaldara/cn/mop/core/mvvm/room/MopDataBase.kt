/*
 * Declares a Room database whose only DAO accessor returns the pickup search history DAO.
 */
package com.jaldara.cn.mop.core.mvvm.room

import androidx.room.RoomDatabase
import app.mop.search.data.source.PickupSearchHistoryDao

abstract class MopDataBase : RoomDatabase() {
  abstract fun pickupSearchHistoryDao(): PickupSearchHistoryDao
}
