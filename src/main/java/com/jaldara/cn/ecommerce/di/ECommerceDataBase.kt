/*
 * Room database exposing two DAOs: cartDao returns SearchHistoryDao and orderDao returns
 * PickupSearchHistoryDao.
 */
package com.jaldara.cn.ecommerce.di

import androidx.room.RoomDatabase
import ecommerce.history.dao.PickupSearchHistoryDao
import ecommerce.history.dao.SearchHistoryDao

abstract class ECommerceDataBase : RoomDatabase() {

    abstract fun cartDao(): SearchHistoryDao

    abstract fun orderDao(): PickupSearchHistoryDao

}
