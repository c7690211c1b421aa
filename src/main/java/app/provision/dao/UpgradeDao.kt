/*
 * Room DAO that points the shared cache queries at the upgrade table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.AppVersionConfigItem

@Dao
interface UpgradeDao : CacheDao<AppVersionConfigItem> {

    override fun getTableName() = "upgrade"
}
