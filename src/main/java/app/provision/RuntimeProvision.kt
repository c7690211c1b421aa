/*
 * List provision for runtime config items keyed by the RUNTIME value, with increment off and
 * defaults on, so each update first restores the bundled list before adding the new items.
 */
package app.provision

import app.core.MainApplication as MobileApp
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.RuntimeConfigItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class RuntimeProvision : BaseListProvision<RuntimeConfigItem>() {
    override val cacheDao: CacheDao<RuntimeConfigItem>
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).runtimeDao()
    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).categoryInfoDao()

    override val name: String
        get() {
            return ProvisionType.RUNTIME.value
        }

    override val provisionConfig: ProvisionConfig
        get() = ProvisionConfig(increment = false, hasDefault = true)

    private var defaultData: List<RuntimeConfigItem>? = null
    override val default: List<RuntimeConfigItem>? get() {
        // The asset is parsed on first access and reused after; an IO or JSON error propagates to
        // init, cleanCache or updateCache, whichever triggered the reset.
        if (defaultData == null) {
            defaultData = loadDataFromAssert("provision/runtime_config.json")
        }
        return defaultData
    }
}
