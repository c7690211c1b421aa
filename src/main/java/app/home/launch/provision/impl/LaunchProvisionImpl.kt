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
    override fun getCacheDao(): CacheDao<LaunchConfig> {
        // Configs and category info come from the same database instance.
        return ProvisionHomeDataBase.getInstance(MainApplication.getInstance()).offerDao()
    }

    override fun getCategoryInfoDao(): CategoryInfoDao {
        return ProvisionHomeDataBase.getInstance(MainApplication.getInstance()).provisionDao()
    }

    override fun getName(): String = ProvisionType.LAUNCH_PAGE.value

    override fun getProvisionConfig(): ProvisionConfig {
        return ProvisionConfig(false, false, true, false)
    }

    /**
     * Runs whether or not success is true; a null provision list skips every download.
     */
    override fun onComplete(success: Boolean) {
        super.onComplete(success)
        (ProvisionManager.INSTANCE.getProvision(ProvisionType.LAUNCH_PAGE.value) as List<LaunchConfig>?)?.forEach {
            // Each config is passed to LaunchDownloadFileWork after the base completion handling.
            LaunchDownloadFileWork.download(it)
        }
    }
}
