/*
 * Supplies the home business entrance list provision with its name, cache and category DAOs, and a
 * non-incremental, global, non-required config. After a sync that changed data, it notifies
 * listeners. Unlike the festival service, the notice goes through the application's sendBroadcast
 * rather than LocalBroadcastManager, so receivers must be registered with a Context.
 */
package app.home.provision

import android.content.Intent
import app.core.MainApplication
import app.provision.BaseListProvision
import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.provision.local.ProvisionHomeDataBase
import com.jaldara.cn.provision.model.HomeBusinessEntranceConfig
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class HomeBusinessEntranceProvisionService : BaseListProvision<HomeBusinessEntranceConfig>() {
    override val name: String
        get() = ProvisionType.HOME_BUSINESS_ENTRANCE.value

    override val cacheDao get() =
        ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).cacheDataDao()

    override val categoryInfoDao get() =
        ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).provisionDao()

    override val provisionConfig get() =
        ProvisionConfig(increment = false, global = true, required = false)

    /**
     * Nothing is sent when hasUpdate is false; receivers filter on
     * INTENT_HOME_BUSINESS_ENTRANCE_CONFIG plus the default category.
     */
    override fun onComplete(hasUpdate: Boolean) {
        super.onComplete(hasUpdate)
        if (hasUpdate) {
            val intent = Intent(INTENT_HOME_BUSINESS_ENTRANCE_CONFIG)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            MainApplication.getInstance().sendBroadcast(intent)
        }
    }

    companion object {
        const val INTENT_HOME_BUSINESS_ENTRANCE_CONFIG = "intent_home_business_entrance_config"
    }
}
