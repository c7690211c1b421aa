/*
 * Specializes CacheDao for room top content configs under the table name room_top_content;
 * deleteAll and getAll only delegate to the inherited defaults.
 */
package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.RoomTopContentConfig

interface RoomTopContentProvider: CacheDao<RoomTopContentConfig> {

    override fun deleteAll() {
        super.deleteAll()
    }

    override fun getAll(): List<RoomTopContentConfig> {
        return super.getAll()
    }

    override fun getTableName(): String {
        return "room_top_content"
    }
}
