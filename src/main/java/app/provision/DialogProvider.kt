/*
 * Supplies dialog items to the list-provision base, caching them in the dialog table and sharing
 * the category_info DAO with the other providers.
 */
package app.provision

import app.core.MainApplication
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.DialogItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class DialogProvider : BaseListProvision<DialogItem>() {

    /**
     * Evaluated once when the object is constructed and then stored.
     */
    override val name = ProvisionType.DIALOG.getValue()

    override val cacheDao: CacheDao<DialogItem> get() {
        return ProvisionDataBase.getDatabase(MainApplication.instance).dialogDao()
    }

    override val categoryInfoDao: CategoryInfoDao get() {
        return ProvisionDataBase.getDatabase(MainApplication.instance).categoryInfoDao()
    }

        /**
         * Uses the same flags as ChannelPopupProvider, so the two are configured identically.
         */
        override val provisionConfig: ProvisionConfig get() {
        return ProvisionConfig(false, true, true, false)
    }
}
