/*
 * Room DAO that points the shared cache queries at the toggle table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.ToggleConfig

@Dao
interface ToggleDao : CacheDao<ToggleConfig> {

    override fun getTableName() = "toggle"
}
