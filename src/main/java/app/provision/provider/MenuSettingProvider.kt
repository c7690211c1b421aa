/*
 * List provision for MenuSettingItem entries, marked with @RouterService. It takes its name from
 * ProvisionType and its cache and category DAOs from the account provision database.
 */
package app.provision.provider

import app.core.MainApplication
import app.provision.BaseListProvision
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.account.provision.local.ProvisionAccountDataBase
import com.jaldara.cn.account.provision.model.MenuSettingItem
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class MenuSettingProvider: BaseListProvision<MenuSettingItem>() {
    override val name: String = ProvisionType.SF_MENU_SETTINGS.value

    override val provisionConfig: ProvisionConfig
        get() = ProvisionConfig(false, false, true, false)

    override val cacheDao: CacheDao<MenuSettingItem>
        get() = ProvisionAccountDataBase.getDatabase(MainApplication.instance).wordingDao()

    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionAccountDataBase.getDatabase(MainApplication.instance).accountDao()
}
