package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.TabBarIcon

interface TabBarIconProvider : CacheDao<TabBarIcon> {

    override fun onInit() {
        super.onInit()
    }

    override fun getItems(): List<TabBarIcon> {
        return super.getItems()
    }

    /**
     * This key selects the tab bar icon entries among the cached configs.
     */
    override fun getConfigKey(): String {
        return "tab_bar"
    }
}
