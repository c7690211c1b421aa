/*
 * Room DAO that points the shared cache queries at the business table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.BusinessItem

@Dao
interface BusinessDao : CacheDao<BusinessItem> {

    override fun getTableName() = "business"
}
