/*
 * Room DAO that points the shared cache queries at the runtime table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.RuntimeConfigItem

@Dao
interface RuntimeDao : CacheDao<RuntimeConfigItem> {

    override fun getTableName() = "runtime"
}
