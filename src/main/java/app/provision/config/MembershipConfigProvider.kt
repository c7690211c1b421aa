/*
 * Specializes CacheDao for membership config items under the table name membership; deleteAll and
 * getAll only delegate to the inherited defaults.
 */
package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.MembershipConfigItem

interface MembershipConfigProvider : CacheDao<MembershipConfigItem> {

    override fun deleteAll() {
        super.deleteAll()
    }

    override fun getAll(): List<MembershipConfigItem> {
        return super.getAll()
    }

    override fun getTableName(): String {
        return "membership"
    }
}
