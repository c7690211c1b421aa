/*
 * List provision for router entries, seeded from a bundled JSON asset whenever its table is empty
 * or reset.
 */
package app.provision

import app.core.MainApplication as MobileApp
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.RouterConfigItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class RouterProvision : BaseListProvision<RouterConfigItem>() {

    /**
     * Uses the enum constant's name, unlike the other provisions here, which use value, so
     * category rows are keyed by that name.
     */
    override val name: String
        get() = ProvisionType.ROUTER.name

    override val provisionConfig: ProvisionConfig
        get() = ProvisionConfig(increment = false, hasDefault = true)

    private var defaultData: List<RouterConfigItem>? = null
    override val default: List<RouterConfigItem>? get() {
        // Parsed once and kept; the asset is read again only if parsing produced null.
        if (defaultData == null) {
            defaultData = loadDataFromAssert("provision/router_config.json")
        }
        return defaultData
    }

    override val cacheDao: CacheDao<RouterConfigItem>
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).routerDao()
    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).categoryInfoDao()
}
