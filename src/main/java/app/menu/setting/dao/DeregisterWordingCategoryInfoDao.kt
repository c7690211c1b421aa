/*
 * Room DAO that only inherits CategoryInfoDao and adds no members of its own.
 */
package app.menu.setting.dao

import androidx.room.Dao
import app.provision.dao.CategoryInfoDao

@Dao
interface DeregisterWordingCategoryInfoDao: CategoryInfoDao
