/*
 * Room DAO caching MenuSettingItem records through CacheDao, supplying the table name
 * "menu_setting".
 */
package app.menu.setting.dao

import androidx.room.Dao
import app.provision.dao.CacheDao
import com.jaldara.cn.account.provision.model.MenuSettingItem

@Dao
interface MenuSettingDao: CacheDao<MenuSettingItem> {

    override fun getTableName(): String = "menu_setting"
}
