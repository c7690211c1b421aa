/*
 * A Room database base class that exposes one DAO for SrKit checked-state records.
 */
package com.jaldara.cn.drarovan.common.db

import androidx.room.RoomDatabase
import app.checkout.review.data.srkit.SrKitCheckedStateDao

abstract class DraroVanDataBase: RoomDatabase() {
    abstract fun getPurchaseDao(): SrKitCheckedStateDao
}
