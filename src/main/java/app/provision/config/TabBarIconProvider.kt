/*
 * Specializes CacheDao for tab bar icons under the table name tab_bar; deleteAll and getAll only
 * delegate to the inherited defaults.
 */
package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.TabBarIcon

interface TabBarIconProvider : CacheDao<TabBarIcon> {

    override fun deleteAll() {
        super.deleteAll()
    }

    override fun getAll(): List<TabBarIcon> {
        return super.getAll()
    }

    override fun getTableName(): String {
        return "tab_bar"
    }
}
