/*
 * Binds the list provision to the notification table under the SUBSCRIBE_NOTICE_SETTINGS key, with
 * no default data, so init and cleanCache leave the table empty.
 */
package app.provision

import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.NotificationConfig
import com.jaldara.nuwa.router.annotation.RouterService
import app.core.MainApplication as MobileApp
import o.x.a.s0.config.ProvisionType

@RouterService
class NotificationProvision : BaseListProvision<NotificationConfig>() {
    override val cacheDao: CacheDao<NotificationConfig>
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).notificationDao()
    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).categoryInfoDao()

    override val name: String
        get() = ProvisionType.SUBSCRIBE_NOTICE_SETTINGS.value

    /**
     * increment keeps ProvisionConfig's own default value, which decides whether updateCache wipes
     * rows before inserting.
     */
    override val provisionConfig: ProvisionConfig
        get() = ProvisionConfig(
            hasDefault = false
        )
}
