/*
 * Supplies business items to the list-provision base and caches them in the business table. When
 * default data is needed, it falls back to a bundled JSON asset. The asset is parsed on the first
 * read of default and the result is kept in defaultData.
 */
package app.provision

import app.core.MainApplication
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.BusinessItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class BusinessProvider : BaseListProvision<BusinessItem>() {
    /**
     * This is a public JVM field, so setting it back to null makes the next read of default parse
     * the asset again.
     */
    @JvmField
    var defaultData: List<BusinessItem>? = null

    override val cacheDao: CacheDao<BusinessItem> get() {
        return ProvisionDataBase.getDatabase(MainApplication.instance).businessDao()
    }

    override val categoryInfoDao: CategoryInfoDao get() {
        return ProvisionDataBase.getDatabase(MainApplication.instance).categoryInfoDao()
    }


    override val name get() = ProvisionType.BUSINESS.getValue()

    override val provisionConfig: ProvisionConfig get() {
        return ProvisionConfig(false, true, true)
    }

    /**
     * If parsing yields null, defaultData stays null and the asset is read again on every access.
     */
    override val default: List<BusinessItem>? get() {
        if (defaultData == null) {
            defaultData = loadDataFromAssert("provision/business.json")
        }
        return defaultData
    }
}
