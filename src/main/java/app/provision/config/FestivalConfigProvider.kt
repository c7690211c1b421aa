package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.FestivalConfigItem

interface FestivalConfigProvider : CacheDao<FestivalConfigItem> {

    /**
     * Keeps the default CacheDao behaviour.
     */
    override fun onInit() {
        super.onInit()
    }

    override fun getItems(): List<FestivalConfigItem> {
        return super.getItems()
    }

    /**
     * This key selects the festival activity entries among the cached configs.
     */
    override fun getConfigKey(): String {
        return "sf_activity_config"
    }

}
