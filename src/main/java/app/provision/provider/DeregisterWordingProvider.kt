/*
 * Provision for DeregisterWording data, marked with @RouterService. It takes its name from
 * ProvisionType and its cache and category DAOs from the account provision database, and it
 * supplies a default read from a bundled asset.
 */
package app.provision.provider

import app.core.MainApplication
import app.provision.BaseProvision
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.account.provision.local.ProvisionAccountDataBase
import com.jaldara.cn.account.provision.model.DeregisterWording
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class DeregisterWordingProvider: BaseProvision<DeregisterWording>() {
    override val name: String = ProvisionType.DEREGISTER_WORDING.value

    override val provisionConfig: ProvisionConfig
        get() = ProvisionConfig(false, false, true, true)

    /**
     * Both DAOs are looked up through getDatabase on every property read rather than kept in
     * fields.
     */
    override val cacheDao: CacheDao<DeregisterWording>
        get() = ProvisionAccountDataBase.getDatabase(MainApplication.instance).settingDao()

    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionAccountDataBase.getDatabase(MainApplication.instance).accountDao()

    private var defaultData: DeregisterWording? = null
    /**
     * The asset is loaded on the first read and then kept; if loading gives null, the next read
     * tries again.
     */
    override val default: DeregisterWording? get() {
        if (defaultData == null) {
            defaultData = loadDataFromAssert("provision/deregister_wording.json")
        }
        return defaultData
    }
}
