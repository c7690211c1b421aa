/*
 * Binds the single-item provision to the nearby store item table and the shared category table,
 * keyed by the NEARBY_STORE_NOTIFICATION value. With hasDefault false and no default override,
 * every reset leaves the table empty; although the class is open, a subclass of it would not pass
 * the base class's ParameterizedType cast.
 */
package app.provision

import app.core.MainApplication as MobileApp
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.NearbyStoreConfigItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
open class NearbyStoreProvision : BaseProvision<NearbyStoreConfigItem>() {
    override val cacheDao: CacheDao<NearbyStoreConfigItem>
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).nearbyStoreDao()
    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).categoryInfoDao()

    override val name: String
        get() {
            return ProvisionType.NEARBY_STORE_NOTIFICATION.value
        }

    override val provisionConfig: ProvisionConfig
        get() {
            return ProvisionConfig(
                increment = false,
                hasDefault = false
            )
        }
}
