/*
 * Supplies channel-popup items to the list-provision base, backed by the channel_popup cache table
 * and the shared category_info DAO. It overrides no default data and no completion hook. Both DAOs
 * are looked up again in the process-wide database whenever they are read.
 */
package app.provision

import app.core.MainApplication
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.ChannelPopupItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class ChannelPopupProvider : BaseListProvision<ChannelPopupItem>() {

    override val cacheDao: CacheDao<ChannelPopupItem> get() {
        return ProvisionDataBase.getDatabase(MainApplication.instance).channelPopupDao()
    }

    override val categoryInfoDao: CategoryInfoDao get() {
        return ProvisionDataBase.getDatabase(MainApplication.instance).categoryInfoDao()
    }

    /**
     * This getter recomputes the name on each access, unlike providers that store it once.
     */
    override val name get() = ProvisionType.CHANNEL_POPUP.getValue()

    override val provisionConfig: ProvisionConfig get() {
        return ProvisionConfig(false, true, true, false)
    }
}
