/*
 * Room DAO caching DeregisterWording records through CacheDao, supplying "deregister_wording" as
 * its table name.
 */
package app.menu.setting.dao

import androidx.room.Dao
import app.provision.dao.CacheDao
import com.jaldara.cn.account.provision.model.DeregisterWording

@Dao
interface DeregisterWordingDao: CacheDao<DeregisterWording> {

    override fun getTableName(): String = "deregister_wording"
}
