/*
 * Room DAO that binds the shared cache queries to the notification table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.NotificationConfig

@Dao
interface NotificationDao : CacheDao<NotificationConfig> {

    override fun getTableName() = "notification"
}
