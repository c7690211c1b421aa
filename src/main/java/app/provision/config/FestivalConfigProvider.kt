/*
 * Specializes CacheDao for festival config items under the table name sf_activity_config;
 * deleteAll and getAll only delegate to the inherited defaults.
 */
package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.FestivalConfigItem

interface FestivalConfigProvider : CacheDao<FestivalConfigItem> {

    override fun deleteAll() {
        super.deleteAll()
    }

    override fun getAll(): List<FestivalConfigItem> {
        return super.getAll()
    }

    override fun getTableName(): String {
        return "sf_activity_config"
    }

}
