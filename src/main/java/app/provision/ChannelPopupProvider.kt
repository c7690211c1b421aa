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

    override fun getCacheDao(): CacheDao<ChannelPopupItem> {
        return ProvisionDataBase.getInstance(MainApplication.application).channelPopupDao()
    }

    override fun getCategoryInfoDao(): CategoryInfoDao {
        return ProvisionDataBase.getInstance(MainApplication.application).categoryInfoDao()
    }

    override fun getName() = ProvisionType.CHANNEL_POPUP.getValue()

    override fun getProvisionConfig(): ProvisionConfig {
        // Same flags as DialogProvider.
        return ProvisionConfig(false, true, true, false)
    }
}
