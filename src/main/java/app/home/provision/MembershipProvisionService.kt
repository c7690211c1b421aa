package app.home.provision

import app.core.MainApplication
import app.membership.MembershipConfigStore
import app.provision.BaseProvision
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.provision.local.ProvisionHomeDataBase
import com.jaldara.cn.provision.model.MembershipConfigItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
open class MembershipProvisionService : BaseProvision<MembershipConfigItem>() {
    override fun getName(): String {
        return ProvisionType.MEMBERSHIP.value
    }

    override fun getCacheDao(): CacheDao<MembershipConfigItem> {
        return ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).regionDao()
    }

    override fun getCategoryInfoDao(): CategoryInfoDao {
        return ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).provisionDao()
    }

    override fun onComplete(hasUpdate: Boolean) {
        super.onComplete(hasUpdate)
        // Runs whether or not hasUpdate is true. It pushes the store's current config into
        // configFlow so observers pick it up.
        MembershipConfigStore.configFlow.value = MembershipConfigStore.membershipConfig
    }

    override fun getProvisionConfig(): ProvisionConfig {
        return ProvisionConfig(false, false, true, false)
    }
}
