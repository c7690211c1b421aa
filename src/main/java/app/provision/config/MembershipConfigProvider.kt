package app.provision.config

import app.provision.dao.CacheDao
import com.jaldara.cn.provision.model.MembershipConfigItem

interface MembershipConfigProvider : CacheDao<MembershipConfigItem> {

    override fun onInit() {
        super.onInit()
    }

    override fun getItems(): List<MembershipConfigItem> {
        return super.getItems()
    }

    /**
     * This key selects the membership entries among the cached configs.
     */
    override fun getConfigKey(): String {
        return "membership"
    }
}
