/*
 * Room DAO for the ROUTER table; SQLite matches table names regardless of case.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.RouterConfigItem

@Dao
interface RouterDao : CacheDao<RouterConfigItem> {

    override fun getTableName() = "ROUTER"
}
