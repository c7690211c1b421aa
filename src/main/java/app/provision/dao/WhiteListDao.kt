/*
 * Room DAO that points the shared cache queries at the white_list table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.WebViewWhiteHost

@Dao
interface WhiteListDao : CacheDao<WebViewWhiteHost> {

    override fun getTableName() = "white_list"
}
