/*
 * Binds the festival provision type to the home provision database's cache and category tables.
 * After a sync that changed data, it announces the update with an in-process broadcast. The base
 * list provision drives loading and calls onComplete; this class supplies only the name, storage,
 * config and that notification step.
 */
package app.home.provision

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.MainApplication
import app.provision.BaseListProvision
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.provision.local.ProvisionHomeDataBase
import com.jaldara.cn.provision.model.FestivalConfigItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class FestivalProvisionService : BaseListProvision<FestivalConfigItem>() {

    override val name get() = ProvisionType.FESTIVAL.value

    /**
     * Resolved through getDatabase on every read, so this service holds no DAO reference of its
     * own.
     */
    override val cacheDao: CacheDao<FestivalConfigItem> get() =
        ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).regionDao()

    override val categoryInfoDao: CategoryInfoDao get() =
        ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).provisionDao()

    override val provisionConfig: ProvisionConfig get() =
        ProvisionConfig(increment = false, global = true, required = false)

    /**
     * The base handling runs first. Nothing is sent when hasUpdate is false, and only receivers
     * registered with LocalBroadcastManager for INTENT_FESTIVAL_ITEMS with the default category
     * get it.
     */
    override fun onComplete(hasUpdate: Boolean) {
        super.onComplete(hasUpdate)
        if (hasUpdate) {
            val intent = Intent(INTENT_FESTIVAL_ITEMS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            LocalBroadcastManager.getInstance(MainApplication.getInstance()).sendBroadcast(intent)
        }
    }

    companion object {
        const val INTENT_FESTIVAL_ITEMS = "intent_festival_items"
    }
}
