/*
 * Room DAO that points the shared cache queries at the dialog table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.DialogItem

@Dao
interface DialogDao : CacheDao<DialogItem> {

    override fun getTableName() = "dialog"
}
