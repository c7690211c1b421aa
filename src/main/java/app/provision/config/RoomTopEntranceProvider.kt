package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.RoomTopEntranceConfig

interface RoomTopEntranceProvider: CacheDao<RoomTopEntranceConfig> {

    override fun onInit() {
        super.onInit()
    }

    override fun getItems(): List<RoomTopEntranceConfig> {
        return super.getItems()
    }

    /**
     * This key selects the room top entrance entries among the cached configs.
     */
    override fun getConfigKey(): String {
        return "room_top_entrance"
    }
}
