/*
 * Supplies the advertisement list to the shared list-provision base. Cached rows come from the
 * advertisement table, and category metadata comes from the category_info DAO; both are looked up
 * in the process-wide database on every access. When the base reports completion, the provider
 * sends a local broadcast so that listeners can start downloading the ads.
 */
package app.provision

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.MainApplication
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.services.provision.local.ProvisionDataBase
import com.jaldara.cn.services.provision.model.AdvertisementItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class AdvertisementProvider : BaseListProvision<AdvertisementItem>() {

    override val name = ProvisionType.ADS.getValue()

    /**
     * Action string that the broadcast receivers must register for.
     */
    companion object {
        const val INTENT_DOWNLOAD_AD = "INTENT_DOWNLOAD_AD"
    }

    /**
     * This getter resolves the DAO again on each read instead of keeping a reference.
     */
    override val cacheDao: CacheDao<AdvertisementItem> get() {
        return ProvisionDataBase.getDatabase(MainApplication.instance).advertisementDao()
    }

    override val categoryInfoDao: CategoryInfoDao get() {
        return ProvisionDataBase.getDatabase(MainApplication.instance).categoryInfoDao()
    }

        override val provisionConfig: ProvisionConfig get() {
        return ProvisionConfig(false, false, true, false)
    }

    /**
     * The success flag is not read, so the broadcast goes out after both successful and failed
     * loads.
     */
    override fun onComplete(success: Boolean) {
        // 发送下载广告的广播
        val intent = Intent(INTENT_DOWNLOAD_AD)
        // Receivers' IntentFilters must also list CATEGORY_DEFAULT, because a filter matches only
        // if it contains every category on the intent.
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The landing-page dialog listens through the local broadcast manager.
        LocalBroadcastManager.getInstance(MainApplication.instance).sendBroadcast(intent)
    }
}
