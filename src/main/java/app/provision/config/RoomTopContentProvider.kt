package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.RoomTopContentConfig

interface RoomTopContentProvider: CacheDao<RoomTopContentConfig> {

    override fun onInit() {
        super.onInit()
    }

    override fun getItems(): List<RoomTopContentConfig> {
        return super.getItems()
    }

    /**
     * This key selects the room top content entries among the cached configs.
     */
    override fun getConfigKey(): String {
        return "room_top_content"
    }
}
