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
     * Filled from assets on the first getDefault call and kept for this instance's lifetime.
     */
    @JvmField
    var defaultData: List<BusinessItem>? = null

    override fun getCacheDao(): CacheDao<BusinessItem> {
        return ProvisionDataBase.getInstance(MainApplication.application).businessDao()
    }

    override fun getCategoryInfoDao(): CategoryInfoDao {
        return ProvisionDataBase.getInstance(MainApplication.application).categoryInfoDao()
    }


    override fun getName() = ProvisionType.BUSINESS.getValue()

    override fun getProvisionConfig(): ProvisionConfig {
        return ProvisionConfig(false, true, true)
    }

    override fun getDefault(): List<BusinessItem>? {
        // If loading returns null, nothing is cached and the next call loads again.
        if (defaultData == null) {
            defaultData = loadDataFromAssert("provision/business.json")
        }
        return defaultData
    }
}
