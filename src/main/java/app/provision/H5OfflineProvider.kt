/*
 * Supplies H5 offline-package items to the list-provision base. It caches them in h5_offline and
 * falls back to a bundled JSON asset for default data. After the base has stored a fetched config,
 * the item list is passed to OfflineManager for a refresh, but only when the model is marked as
 * updated.
 */
package app.provision

import app.core.MainApplication
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import app.h5.offline.OfflineManager
import com.jaldara.cn.baselib.provision.ConfigModel
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.H5OfflineItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class H5OfflineProvider : BaseListProvision<H5OfflineItem>() {

    @JvmField
    var defaultData: List<H5OfflineItem>? = null
    override val name = ProvisionType.H5_OFFLINE.getValue()

    override val cacheDao: CacheDao<H5OfflineItem> get() {
        return ProvisionDataBase.getDatabase(MainApplication.instance).h5OfflineDao()
    }

    override val categoryInfoDao: CategoryInfoDao get() {
        return ProvisionDataBase.getDatabase(MainApplication.instance).categoryInfoDao()
    }

        override val provisionConfig: ProvisionConfig get() {
        return ProvisionConfig(false, true, true, true)
    }

    /**
     * The base stores the model first, so any refresh starts only after the cache is written.
     */
    override fun updateCache(model: ConfigModel<List<H5OfflineItem>>) {
        super.updateCache(model)
        // 仅在有更新时刷新离线包
        model?.data?.let {
            // A hasUpdate of null or false yields null, which skips the refresh. An empty list
            // with hasUpdate true still triggers it.
            if (model.hasUpdate == true) it else null
        }?.let {
            OfflineManager.getInstance().refresh(it)
        }
    }

    /**
     * Parsed on the first read and then kept; a null result causes the asset to be read again on
     * the next access.
     */
    override val default: List<H5OfflineItem>? get() {
        if (defaultData == null) {
            defaultData = loadDataFromAssert("provision/h5_offline.json")
        }
        return defaultData
    }
}
