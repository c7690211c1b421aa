/*
 * Room DAO that points the shared cache queries at the h5_offline table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.H5OfflineItem

@Dao
interface H5OfflineDao : CacheDao<H5OfflineItem> {

    override fun getTableName() = "h5_offline"
}
