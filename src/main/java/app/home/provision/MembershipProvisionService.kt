/*
 * Provides the membership configuration through BaseProvision rather than the list base, backed by
 * the home provision database. After every sync, whether or not data changed, onComplete
 * republishes the stored membership config into MembershipConfigStore.configFlow so collectors get
 * the current value. The class is open, so subclasses can override these members.
 */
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
    override val name: String
        get() = ProvisionType.MEMBERSHIP.value

    override val cacheDao: CacheDao<MembershipConfigItem>
        get() = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).productDao()

    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).provisionDao()

    override fun onComplete(hasUpdate: Boolean) {
        super.onComplete(hasUpdate)
        MembershipConfigStore.configFlow.value = MembershipConfigStore.membershipConfig
    }

    /**
     * The four flags are passed by position, so reordering ProvisionConfig's parameters would
     * silently change this config.
     */
    override val provisionConfig: ProvisionConfig
        get() = ProvisionConfig(false, false, true, false)
}
