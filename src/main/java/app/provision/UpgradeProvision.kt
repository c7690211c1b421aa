/*
 * Single-item provision holding the app version config, keyed by the UPGRADE value, with no
 * default data, so resets leave the table empty.
 */
package app.provision

import android.content.Intent
import app.core.MainApplication as MobileApp
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.AppVersionConfigItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
open class UpgradeProvision : BaseProvision<AppVersionConfigItem>() {
    override val cacheDao: CacheDao<AppVersionConfigItem>
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).upgradeDao()
    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).categoryInfoDao()

    override val name: String
        get() {
            return ProvisionType.UPGRADE.value
        }

    override val provisionConfig: ProvisionConfig
        get() {
            // increment is false, but BaseProvision.updateCache does not read it, so new items are
            // added next to old rows rather than replacing them.
            return ProvisionConfig(increment = false)
        }

    override fun onComplete(complete: Boolean) {
        super.onComplete(complete)
        // The action string is the UPGRADE value itself, with no extras, sent after the base
        // handling runs.
        val intent = Intent(ProvisionType.UPGRADE.value)
            .addCategory(Intent.CATEGORY_DEFAULT)
        MobileApp.instance.sendBroadcast(intent)
    }
}
