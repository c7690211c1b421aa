/*
 * Room DAO that binds the shared cache queries to the advertisement table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.AdvertisementItem

@Dao
interface AdvertisementDao : CacheDao<AdvertisementItem> {

    override fun getTableName() = "advertisement"
}
