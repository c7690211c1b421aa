/*
 * Specializes CacheDao for home business entrance configs under the table name
 * home_business_entrance; deleteAll and getAll simply call the inherited default implementations.
 */
package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.HomeBusinessEntranceConfig

interface HomeBusinessEntranceProvider: CacheDao<HomeBusinessEntranceConfig> {

    override fun deleteAll() {
        super.deleteAll()
    }

    override fun getAll(): List<HomeBusinessEntranceConfig> {
        return super.getAll()
    }

    override fun getTableName(): String {
        return "home_business_entrance"
    }
}
