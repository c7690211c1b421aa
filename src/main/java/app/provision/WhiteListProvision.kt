/*
 * List provision for web view whitelist hosts, keyed by the WHITE_LIST value; default stays null,
 * so a reset always empties the table.
 */
package app.provision

import app.core.MainApplication as MobileApp
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.WebViewWhiteHost
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class WhiteListProvision : BaseListProvision<WebViewWhiteHost>() {

    /**
     * Resolved once and reused for both database lookups.
     */
    private val app: MobileApp by lazy { MobileApp.instance }
    override val cacheDao: CacheDao<WebViewWhiteHost>
        get() = ProvisionDataBase.getDatabase(app).whiteListDao()

    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionDataBase.getDatabase(app).categoryInfoDao()

    override val name: String
        get() = ProvisionType.WHITE_LIST.value

    override val provisionConfig: ProvisionConfig
        get() = ProvisionConfig(false, false, true, false)
}
