/*
 * Specializes CacheDao for room top entrance configs under the table name room_top_entrance;
 * deleteAll and getAll only delegate to the inherited defaults.
 */
package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.RoomTopEntranceConfig

interface RoomTopEntranceProvider: CacheDao<RoomTopEntranceConfig> {

    override fun deleteAll() {
        super.deleteAll()
    }

    override fun getAll(): List<RoomTopEntranceConfig> {
        return super.getAll()
    }

    override fun getTableName(): String {
        return "room_top_entrance"
    }
}
