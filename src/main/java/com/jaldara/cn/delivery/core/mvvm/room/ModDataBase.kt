/*
 * Room database whose one abstract accessor yields the search-history DAO.
 */
package com.jaldara.cn.delivery.core.mvvm.room

import androidx.room.RoomDatabase
import app.delivery.search.dao.SearchHistoryDao

abstract class ModDataBase : RoomDatabase() {
    abstract fun dao(): SearchHistoryDao
}
