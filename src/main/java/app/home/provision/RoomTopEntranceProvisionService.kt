/*
 * Registers the room top entrance list provision: its name, the home database's addressDao as
 * cache, provisionDao for category info, and a non-incremental, global, non-required config. With
 * no onComplete override, completion is left entirely to the base list provision and nothing is
 * broadcast.
 */
package app.home.provision

import app.core.MainApplication
import app.provision.BaseListProvision
import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.provision.local.ProvisionHomeDataBase
import com.jaldara.cn.provision.model.RoomTopEntranceConfig
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class RoomTopEntranceProvisionService : BaseListProvision<RoomTopEntranceConfig>() {
    override val name get() = ProvisionType.ROOM_TOP_ENTRANCE.value

    override val cacheDao
            get() = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).addressDao()

    override val categoryInfoDao
            get() = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).provisionDao()

    override val provisionConfig: ProvisionConfig
            get() = ProvisionConfig(increment = false, global = true, required = false)
}
