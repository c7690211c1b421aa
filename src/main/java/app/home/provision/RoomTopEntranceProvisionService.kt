package app.home.provision

import app.core.MainApplication
import app.provision.BaseListProvision
import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.provision.local.ProvisionHomeDataBase
import com.jaldara.cn.provision.model.RoomTopEntranceConfig
import com.jaldara.nuwa.router.annotation.RouterService

/**
 * The cache lives in settingDao of the home database. There is no onComplete override, so an
 * update triggers no broadcast.
 */
@RouterService
class RoomTopEntranceProvisionService : BaseListProvision<RoomTopEntranceConfig>() {
    override fun getName() = ProvisionType.ROOM_TOP_ENTRANCE.value

    override fun getCacheDao()
            = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).settingDao()

    override fun getCategoryInfoDao()
            = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).provisionDao()

    override fun getProvisionConfig(): ProvisionConfig
            = ProvisionConfig(noAuthentication = false, autoUpdate = true, isRequired = false)
}
