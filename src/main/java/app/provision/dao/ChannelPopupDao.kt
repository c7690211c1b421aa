/*
 * Room DAO that binds the shared cache queries to the channel_popup table.
 */
package app.provision.dao

import androidx.room.Dao
import com.jaldara.cn.services.provision.model.ChannelPopupItem

/**
 * 渠道弹窗缓存的数据库操作
 */
@Dao
interface ChannelPopupDao : CacheDao<ChannelPopupItem> {

    override fun getTableName() = "channel_popup"
}
