/*
 * Registers the room top content list provision: its name, the home database's settingDao as
 * cache, provisionDao for category info, and a non-incremental, global, non-required config. It
 * adds no completion handling, so the base list provision's onComplete runs unchanged and no
 * broadcast is sent.
 */
package app.home.provision

import app.core.MainApplication
import app.provision.BaseListProvision
import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.provision.local.ProvisionHomeDataBase
import com.jaldara.cn.provision.model.RoomTopContentConfig
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class RoomTopContentProvisionService : BaseListProvision<RoomTopContentConfig>() {
    override val name get() = ProvisionType.ROOM_TOP_CONTENT.value

    override val cacheDao
            get() = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).settingDao()

    override val categoryInfoDao
            get() = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).provisionDao()

    override val provisionConfig: ProvisionConfig
            get() = ProvisionConfig(increment = false, global = true, required = false)
}
