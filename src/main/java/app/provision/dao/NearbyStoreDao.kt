/*
 * Room DAO that binds the shared cache queries to the nearby_store_notification table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.NearbyStoreConfigItem

@Dao
interface NearbyStoreDao : CacheDao<NearbyStoreConfigItem> {

    override fun getTableName() = "nearby_store_notification"
}
