/*
 * Router-registered list provision for launch page configs, backed by the home provision database
 * for both its cache and its category info. Its name binds it to the LAUNCH_PAGE provision type
 * that LaunchImageCacheImpl reads. When a run completes, it reads the current launch configs from
 * ProvisionManager and enqueues one download work item per config.
 */
package app.home.launch.provision.impl

import app.core.MainApplication
import app.provision.BaseListProvision
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfig
import com.jaldara.cn.home.revamp.work.LaunchDownloadFileWork
import com.jaldara.cn.provision.local.ProvisionHomeDataBase
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class LaunchProvisionImpl : BaseListProvision<LaunchConfig>() {
    override val cacheDao: CacheDao<LaunchConfig>
        get() = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).offerDao()

    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).provisionDao()

    override val name: String get() = ProvisionType.LAUNCH_PAGE.value

    override val provisionConfig: ProvisionConfig
        get() = ProvisionConfig(false, false, true, false)

    override fun onComplete(success: Boolean) {
        super.onComplete(success)
        (ProvisionManager.INSTANCE.getProvision(ProvisionType.LAUNCH_PAGE.value) as List<LaunchConfig>?)?.forEach {
            LaunchDownloadFileWork.enqueue(it)
        }
    }
}
