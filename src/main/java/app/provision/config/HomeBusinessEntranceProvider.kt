package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.HomeBusinessEntranceConfig

interface HomeBusinessEntranceProvider: CacheDao<HomeBusinessEntranceConfig> {

    override fun onInit() {
        super.onInit()
    }

    override fun getItems(): List<HomeBusinessEntranceConfig> {
        return super.getItems()
    }

    /**
     * This key selects the home business entrance entries among the cached configs.
     */
    override fun getConfigKey(): String {
        return "home_business_entrance"
    }
}
