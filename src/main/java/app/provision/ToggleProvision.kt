/*
 * List provision for feature toggles with bundled defaults, which also broadcasts a page update
 * once a fetch finishes.
 */
package app.provision

import android.content.Intent
import app.core.MainApplication as MobileApp
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.ToggleConfig
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class ToggleProvision : BaseListProvision<ToggleConfig>() {
    /**
     * Stored at construction, unlike the computed names in the other provisions.
     */
    override val name: String = ProvisionType.TOGGLE.value

    override val cacheDao: CacheDao<ToggleConfig>
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).toggleDao()
    override val categoryInfoDao: CategoryInfoDao
        get() = ProvisionDataBase.getDatabase(MobileApp.instance).categoryInfoDao()

    override val provisionConfig: ProvisionConfig
        get() {
            return ProvisionConfig(increment = false, hasDefault = true)
        }

    /**
     * Public and mutable, so setting it to null makes the next default read reload the asset.
     */
    var defaultData: List<ToggleConfig>? = null
    override val default: List<ToggleConfig>? get() {
        if (defaultData == null) {
            defaultData = loadDataFromAssert("provision/feature_toggle.json")
        }
        return defaultData
    }

    override fun onComplete(complete: Boolean) {
        // Receivers filter on this action and the default category; the hasUpdate extra carries
        // the complete flag. super.onComplete is not called, unlike in UpgradeProvision.
        val intent = Intent("PAGE_UPDATE_INTENT_ACTION_FILTER")
            .addCategory(Intent.CATEGORY_DEFAULT)
            .putExtra("hasUpdate", complete)
        MobileApp.instance.sendBroadcast(intent)
    }
}
